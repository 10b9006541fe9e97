/*
 * Draws one digit cell as a bordered, rounded card with the state's value as centered, auto-sized
 * text. Border and text colors come from the state: a selected active cell gets the
 * pressed-primary border, and its text turns primary once it is selected or filled.
 */
package com.alletro.sdk.ui.enterreadings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.base.text.AutoSizeText
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun DigitField(
    state: DigitFieldState,
    modifier: Modifier = Modifier
) {
    // Active cells take their border color from the theme, while inactive cells use a fixed color
    // that ignores the theme.
    val borderColor = when (state) {
        is DigitFieldState.Active -> {
            if (state.isSelected)
                UiKit.components.themeColors().button.pressedPrimary
            else
                UiKit.components.themeColors().border
        }

        is DigitFieldState.NotActive -> {
            Color(0xFFF8C8C5)
        }
    }

    // An active cell that is neither selected nor filled, and every inactive cell, shows its text
    // in the not-active color.
    val valueTextColor = when (state) {
        is DigitFieldState.Active -> {
            if (state.isSelected || state.isFilled)
                UiKit.components.themeColors().text.primary
            else
                UiKit.components.themeColors().text.notActive
        }

        is DigitFieldState.NotActive -> {
            UiKit.components.themeColors().text.notActive
        }
    }

    Card(
        modifier = modifier,
        border = BorderStroke(1.dp, borderColor),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = UiKit.components.themeColors().background
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            AutoSizeText(
                text = state.value,
                color = valueTextColor
            )
        }
    }
}
