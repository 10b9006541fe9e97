package com.alletro.sdk.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Button palette. Ripple colors are separate from the fill colors, and keyboard keys have their
 * own three-state set.
 */
interface ButtonColors {
    val enabledPrimary: Color
    val pressedPrimary: Color
    val disabledPrimary: Color
    val enabledSecondary: Color
    val pressedSecondary: Color
    val disabledSecondary: Color
    val enabledWithBorder: Color
    /**
     * AlletroRippleTheme reads this color for both the ripple tint and its alpha.
     */
    val ripplePrimary: Color
    val rippleSecondary: Color
    val deleteToolbarButtonColor: Color

    val enabledKeyboard: Color
    val pressedKeyboard: Color
    val disabledKeyboard: Color
}
