/*
 * Draws a numeric keypad in Compose from rows of KeyboardButtonState and reports taps by button
 * id. DigitKeyboardComposable stacks the rows, KeyboardRow lays out each row's buttons and chooses
 * their look, click handling and content from their state, and KeyboardButton wraps that content
 * in a Material Card. No state is kept here: the caller supplies the button states and reacts to
 * the clicks.
 */
package com.alletro.sdk.ui.enterreadings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.base.text.AutoSizeText
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.collections.immutable.ImmutableList

/**
 * Each inner list becomes one row, with 8dp between rows, and every button's click goes to the
 * same onButtonClicked callback.
 */
@Composable
internal fun DigitKeyboardComposable(
    rows: ImmutableList<ImmutableList<KeyboardButtonState>>,
    modifier: Modifier = Modifier,
    onButtonClicked: (buttonId: String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        rows.forEach { row ->
            KeyboardRow(
                keyboardButtons = row,
                onButtonClicked = onButtonClicked
            )
        }
    }
}

@Composable
internal fun KeyboardRow(
    keyboardButtons: ImmutableList<KeyboardButtonState>,
    onButtonClicked: (buttonId: String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights split the row width left after the 8dp gaps, and the ratio sets height
        // from width: three buttons in 300dp are each (300 - 16) / 3 ≈ 94.7dp wide and 94.7 / 1.63
        // ≈ 58dp tall. Because of this, rows with fewer buttons get wider and taller buttons.
        val baseModifier = Modifier
            .weight(weight = 1f)
            .aspectRatio(ratio = 1.63f)

        // The shape is given as a percent, so the corners are 11% of the button's smaller side.
        keyboardButtons.forEach { buttonState ->
            val shape = RoundedCornerShape(11)
            val isButtonEnabled = true
            // An Empty state keeps its grid slot, with a transparent, flat card, so the other
            // buttons stay aligned.
            val isButtonEmpty = buttonState is KeyboardButtonState.Empty
            val buttonContainerColor = when {
                isButtonEmpty -> Color.Transparent
                else -> UiKit.components.themeColors().button.enabledKeyboard
            }
            val buttonElevation = when {
                isButtonEmpty -> 0.dp
                else -> 1.dp
            }
            // Empty slots get no click handler. The others are clipped to the card shape before
            // the ripple is added, so the ripple stays inside the rounded corners.
            val buttonModifier = when {
                isButtonEmpty -> baseModifier
                else -> baseModifier
                    .clip(shape)
                    .clickableWithRipple(
                        isEnabled = isButtonEnabled,
                        onClick = { onButtonClicked(buttonState.id) })
            }

            KeyboardButton(
                elevation = buttonElevation,
                containerColor = buttonContainerColor,
                shape = shape,
                modifier = buttonModifier
            ) {
                // Clear and Torch show tinted icons and Digit shows its value as text. All of them
                // use the theme's primary text color.
                when (buttonState) {
                    KeyboardButtonState.Clear -> Image(
                        painter = painterResource(R.drawable.csdk_ic_clear_text),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        colorFilter = ColorFilter.tint(
                            UiKit.components.themeColors().text.primary
                        )
                    )
                    is KeyboardButtonState.Digit -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        AutoSizeText(
                            text = buttonState.value.toString(),
                            modifier = Modifier.padding(9.dp),
                            color = UiKit.components.themeColors().text.primary,
                        )
                    }
                    is KeyboardButtonState.Torch -> {
                        // The icon is picked from isTurnedOn, so the caller must send a new Torch
                        // state for the icon to change.
                        Image(
                            painter = painterResource(
                                if (buttonState.isTurnedOn)
                                    R.drawable.csdk_ic_flashlight_turned_on
                                else
                                    R.drawable.csdk_ic_flashlight_turned_off
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp),
                            colorFilter = ColorFilter.tint(
                                color = UiKit.components.themeColors().text.primary,
                            )
                        )
                    }
                    // Nothing is drawn, which leaves only the transparent card.
                    KeyboardButtonState.Empty -> {
                        // draw empty view
                    }
                }
            }
        }
    }
}

/**
 * Passes the elevation, color and shape chosen by KeyboardRow straight to the Card, and the
 * modifier carries the size and any click handling.
 */
@Composable
internal fun KeyboardButton(
    elevation: Dp,
    containerColor: Color,
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = containerColor,
        elevation = elevation,
        content = content
    )
}
