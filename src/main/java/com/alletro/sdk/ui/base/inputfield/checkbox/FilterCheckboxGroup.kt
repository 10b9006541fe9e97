/*
 * Renders a filter group with a title row, an expand button and a checkbox list that is shown or
 * hidden by the state's expand flag. It keeps no selection or expansion state of its own. Expand
 * clicks send ExpandButtonClicked with the group id, and each toggle sends CheckboxStateChanged
 * with the group id, checkbox id and new value. The caller must update the state and pass it back
 * before anything visibly changes.
 */
package com.alletro.sdk.ui.base.inputfield.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alletro.sdk.ui.base.button.ExpandButton
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupEvent
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun FilterCheckboxGroup(
    state: CheckboxGroupState,
    onEvent: (CheckboxGroupEvent) -> Unit
){
    // One interaction source is shared by the column's click handler and ExpandButton, so presses
    // on either are reported through the same source.
    val interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }
    // Keyed on onEvent and state so the lambda is rebuilt when either changes; otherwise it could
    // keep sending the id of an older state.
    val onExpandButtonClick = remember(onEvent, state){
        {
            onEvent(CheckboxGroupEvent.ExpandButtonClicked(state.id))
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutIndication(
                interactionSource = interactionSource,
                onClick = onExpandButtonClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = state.title,
                style = UiKit.components.typography.h3
            )
            // Sends the same event as onExpandButtonClick, so a click on the button or on the
            // column has the same effect.
            val expandButtonOnClick = remember(onEvent, state) {
                {
                    onEvent(CheckboxGroupEvent.ExpandButtonClicked(state.id))
                }
            }
            ExpandButton(
                isExpanded = state.isExpanded,
                interactionSource = interactionSource,
                onClick = expandButtonOnClick
            )
        }

        // Each checkbox gets its own AnimatedVisibility driven by the one isExpanded flag, so all
        // rows appear and disappear together; an empty checkboxStates list leaves only the title
        // row.
        for (checkbox in state.checkboxStates){
            AnimatedVisibility(
                visible = state.isExpanded
            ){
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // The spacer sits inside the animated block, so the 16 dp gap above each
                    // checkbox collapses with it when the group closes.
                    Spacer(modifier = Modifier.height(16.dp))
                    // The handler is remembered per row and also keyed on the checkbox, so each
                    // row reports its own id; toggling checkbox b in group g to true sends
                    // CheckboxStateChanged(id = g, checkboxId = b, newValue = true).
                    SimpleCheckbox(
                        state = checkbox,
                        onCheckedChange = remember(onEvent, state, checkbox) {
                            {
                                onEvent.invoke(
                                    CheckboxGroupEvent.CheckboxStateChanged(
                                        id = state.id,
                                        checkboxId = checkbox.id,
                                        newValue = it
                                    )
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                    )
                }
            }
        }
    }
}
