/*
 * Draws a radio button followed by a text label taken from a RadioButtonState, and makes the whole
 * row clickable. The selected mark only reflects isSelected, so callers must update that state in
 * onClick for a tap to show.
 */
package com.alletro.sdk.ui.base.inputfield.radiobutton

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonState
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun SimpleRadioButton(
    radioButtonState: RadioButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Remembered so the same instance survives recomposition, and shared by the row and the button
    // so both report their interactions to one source.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier.clickableWithoutIndication(interactionSource, onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row and the button both call the same onClick, so a tap on either triggers it.
        RadioButton(
            radioButtonState.isSelected,
            onClick = onClick,
            interactionSource = interactionSource
        )
        Text(
            text = radioButtonState.name,
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.body3
        )
    }
}
