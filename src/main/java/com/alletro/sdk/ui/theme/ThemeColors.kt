/*
 * Root color palette that groups the text, messenger, informer and button sub-palettes with
 * standalone colors. Every member except text has a composable getter and must be read inside
 * composition. Text is a plain property, though its own primary, secondary and opposite getters
 * are composable.
 */
package com.alletro.sdk.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface ThemeColors {
    val background: Color
        @Composable get
    val text: TextColors
    val divider: Color
        @Composable get
    val border: Color
        @Composable get
    val translucentBackground: Color
        @Composable get
    val messenger: MessengerColors
        @Composable get
    val informer: InformerColors
        @Composable get
    val button: ButtonColors
        @Composable get
    val inlineColor: Color
        @Composable get
    val shadowColor: Color
        @Composable get
    val onMainBackgroundColor: Color
        @Composable get
    val deleteColor: Color
        @Composable get
    val audioControlBackground: Color
        @Composable get
    val imagePlaceholder: Color
        @Composable get
    val backgroundImageForeground: Color
        @Composable get
    val statusInProgress: Color
        @Composable get
}
