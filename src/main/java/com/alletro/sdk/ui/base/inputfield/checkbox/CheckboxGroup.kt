/*
 * Renders a stateless, collapsible group of checkboxes from a CheckboxGroupState and reports every
 * interaction through onEvent instead of changing anything itself. A header shows the title, an
 * asterisk when the group is required, a summary of the checked names and an expand button.
 * Expansion depends only on state.isExpanded, so the group opens or closes only once the caller
 * handles ExpandButtonClicked and supplies an updated state. The isError flag tints the title, the
 * summary and the bottom divider alike.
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
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupEvent
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun CheckboxGroup(
    state: CheckboxGroupState,
    onEvent: (CheckboxGroupEvent) -> Unit
) {
    // Remembered across recompositions so that one source is passed to both the column's clickable
    // and the ExpandButton below.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutIndication(interactionSource) {
                // A tap anywhere on the group sends the same event as the button at the bottom of
                // the header, so the handler treats both targets identically.
                onEvent(
                    CheckboxGroupEvent.ExpandButtonClicked(id = state.id)
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = state.title,
                color = if (state.isError) {
                    // The title uses secondary text colour normally and switches to the error
                    // colour, matching the summary and divider.
                    UiKit.components.themeColors().text.error
                } else {
                    UiKit.components.themeColors().text.secondary
                },
                style = UiKit.components.typography.body3
            )
            // The asterisk and its 2dp gap appear only for required groups.
            if (state.isRequired) {
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "*",
                    color = UiKit.components.themeColors().button.enabledPrimary,
                    style = UiKit.components.typography.body3
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (state.checkedCheckboxes.isNotEmpty()) {
                    // For checked boxes named "Red" and "Blue" this shows "Red, Blue"; an empty
                    // list falls back to the not-selected label instead of a blank line.
                    state.checkedCheckboxes.joinToString(", ") { it.name }
                } else {
                    stringResource(R.string.scr_any_lbl_not_selected)
                },
                color = if (state.isError) {
                    UiKit.components.themeColors().text.error
                } else {
                    UiKit.components.themeColors().text.primary
                },
                style = UiKit.components.typography.body3
            )
            ExpandButton(
                isExpanded = state.isExpanded,
                interactionSource = interactionSource
            ) {
                onEvent(
                    CheckboxGroupEvent.ExpandButtonClicked(id = state.id)
                )
            }
        }
        // Each checkbox gets its own AnimatedVisibility driven by the same flag, so all of them
        // show or hide together, and the 16dp spacer inside each animates with it.
        state.checkboxStates.forEach { checkboxState ->
            AnimatedVisibility(
                visible = state.isExpanded,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The event carries the group id, the checkbox id and the new checked
                        // value, so one handler can locate the right box in the right group.
                        SimpleCheckbox(
                            state = checkboxState,
                            onCheckedChange = {
                                onEvent(
                                    CheckboxGroupEvent.CheckboxStateChanged(state.id, checkboxState.id, it)
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        )
                    }
                }
            )
        }
        // The gap above the divider is 16dp when expanded and 8dp when collapsed.
        Spacer(modifier = Modifier.height(if (state.isExpanded) 16.dp else 8.dp))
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
