/*
 * Draws a single-choice field that expands and collapses. It has a title row, a row with the
 * current choice and an expand toggle, the list of options, and a bottom divider. The composable
 * keeps no selection or expansion state of its own. It reads everything from RadioButtonGroupState
 * and reports taps to onEvent as RadioButtonGroupEvent values, so nothing changes on screen until
 * the caller updates the state.
 */
package com.alletro.sdk.ui.base.inputfield.radiobutton

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ExpandButton
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupEvent
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupState
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun RadioButtonGroup(state: RadioButtonGroupState, onEvent: (RadioButtonGroupEvent) -> Unit) {

    // Remembered so it survives recomposition, and shared by the column's click handler and the
    // ExpandButton so both presses feed one interaction source.
    val interactionSource = remember { MutableInteractionSource() }

    Column(modifier = Modifier
        .fillMaxWidth()
        .clickableWithoutIndication(interactionSource) {
            // A tap anywhere on the column sends the same toggle event as the expand button, and
            // the caller decides whether that opens or closes the list.
            onEvent(RadioButtonGroupEvent.ExpandButtonClicked(state.id))
        }) {
        Row {
            Text(
                text = state.title,
                color = if (state.isError) {
                    UiKit.components.themeColors().text.error
                } else {
                    UiKit.components.themeColors().text.secondary
                },
                style = UiKit.components.typography.body3,
            )
            // The asterisk for required fields uses the primary button colour and stays that
            // colour even when isError is set.
            if (state.isRequired) {
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "*",
                    color = UiKit.components.themeColors().button.enabledPrimary,
                    style = UiKit.components.typography.body3,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            // When selectedRadioButton is null, this shows the not-selected string resource
            // instead of an option name.
            Text(
                text = state.selectedRadioButton?.name ?: stringResource(R.string.scr_any_lbl_not_selected),
                color =  if (state.isError) {
                    UiKit.components.themeColors().text.error
                } else {
                    UiKit.components.themeColors().text.primary
                },
                style = UiKit.components.typography.body3
            )
            ExpandButton(isExpanded = state.isExpanded, interactionSource = interactionSource) {
                onEvent(RadioButtonGroupEvent.ExpandButtonClicked(state.id))
            }
        }
        // Each option gets its own AnimatedVisibility driven by isExpanded, so all rows show or
        // hide together; with an empty list, only the header rows and divider appear.
        state.radioButtonStates.forEach { radioButtonState ->
            AnimatedVisibility(visible = state.isExpanded) {
                SimpleRadioButton(
                    radioButtonState = radioButtonState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp)
                ) {
                    // Sends both the group id and the option id, and the new choice shows only
                    // after the caller puts it into selectedRadioButton.
                    onEvent(RadioButtonGroupEvent.RadioButtonSelected(state.id, radioButtonState.id))
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The divider switches to the error text colour along with the title and selection text.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = if (state.isError) {
                UiKit.components.themeColors().text.error
            } else {
                UiKit.components.themeColors().inlineColor
            }
        )
    }
}
