/*
 * Draws a meter reading as one row of equal digit cells: the major digits, a comma, then the minor
 * digits. Each cell reports a tap by passing its state's id to onDigitFieldClicked. The field
 * keeps no state of its own, so selection and values change only when the caller passes in a new
 * MeterReadingsInputFieldState.
 */
package com.alletro.sdk.ui.enterreadings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun MeterReadingsInputField(
    meterReadingsInputFieldState: MeterReadingsInputFieldState,
    modifier: Modifier = Modifier,
    onDigitFieldClicked: (String) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // All cells share one weight, so they split the width left after the comma equally. The
        // aspect ratio makes each cell taller than it is wide: a cell 31 dp wide is 50 dp tall.
        val digitFieldModifier = Modifier
            .weight(1f)
            .aspectRatio(0.62f)

        meterReadingsInputFieldState.majorDigitFieldStates.forEach { digitFieldState ->
            val clickOnDigitFieldAction = {
                onDigitFieldClicked(digitFieldState.id)
            }

            DigitField(
                state = digitFieldState,
                modifier = digitFieldModifier.clickable(
                    onClick = clickOnDigitFieldAction
                )
            )
        }

        // The comma has no weight, so it keeps its natural width plus 8 dp on each side. Bottom
        // alignment puts it level with the foot of the tall cells instead of at the row's Top
        // alignment.
        Text(
            "," ,
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(horizontal = 8.dp),
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.h8,
        )

        meterReadingsInputFieldState.minorDigitFieldStates.forEach { digitFieldState ->
            val clickOnDigitFieldAction = {
                onDigitFieldClicked(digitFieldState.id)
            }

            DigitField(
                state = digitFieldState,
                modifier = digitFieldModifier.clickable(
                    onClick = clickOnDigitFieldAction
                )
            )
        }
    }
}
