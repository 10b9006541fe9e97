/*
 * Text color palette. Primary, secondary and opposite use composable getters, so they can be read
 * only during composition. The button-state, error and not-active colors are plain properties that
 * can be read anywhere.
 */
package com.alletro.sdk.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface TextColors {
    val primary: Color
        @Composable get
    val secondary: Color
        @Composable get
    val opposite: Color
        @Composable get

    val onLightButton: Color
    val onButtonPrimaryEnabled: Color
    val onButtonPrimaryPressed: Color
    val onButtonPrimaryDisabled: Color
    val onButtonSecondaryEnabled: Color
    val onButtonSecondaryPressed: Color
    val onButtonSecondaryDisabled: Color

    val error: Color
    val notActive: Color
}
