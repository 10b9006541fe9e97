/*
 * Ripple theme that reads the primary ripple color from UiKit.components and passes it to
 * Material's default ripple color and alpha helpers. Light mode is passed as the inverse of the
 * system dark-theme setting. Each call reads themeColors() again.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

import com.alletro.sdk.ui.theme.UiKit

object AlletroRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        UiKit.components.themeColors().button.ripplePrimary,
        !isSystemInDarkTheme()
    )

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        UiKit.components.themeColors().button.ripplePrimary,
        !isSystemInDarkTheme()
    )
}
