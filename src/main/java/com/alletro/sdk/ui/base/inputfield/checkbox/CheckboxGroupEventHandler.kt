/*
 * Reduces a checkbox group's state for one event and returns a new copy without changing the
 * input. An expand click flips isExpanded. A checkbox change clears the error flag, rewrites only
 * the entries whose id matches the event, and rebuilds the list as a persistent list.
 */
package com.alletro.sdk.ui.base.inputfield.checkbox

import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupEvent
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class CheckboxGroupEventHandler @Inject constructor() {

    fun handle(
        checkboxGroupState: CheckboxGroupState,
        checkboxGroupEvent: CheckboxGroupEvent
    ): CheckboxGroupState {
        return when (checkboxGroupEvent) {
            is CheckboxGroupEvent.ExpandButtonClicked -> {
                checkboxGroupState.copy(
                    isExpanded = !checkboxGroupState.isExpanded,
                )
            }

            is CheckboxGroupEvent.CheckboxStateChanged -> {
                // A changed checkbox clears the group's error flag
                checkboxGroupState.copy(
                    isError = false,
                    checkboxStates = checkboxGroupState.checkboxStates
                        .map { checkboxState: SimpleCheckBoxState ->
                            if (checkboxState.id == checkboxGroupEvent.checkboxId) {
                                // Every entry whose id matches is updated, so duplicate ids all
                                // get the new value. If no id matches, only the error flag
                                // changes.
                                checkboxState.copy(isChecked = checkboxGroupEvent.newValue)
                            } else {
                                checkboxState
                            }
                        }
                        .toPersistentList(),
                )
            }
        }
    }
}
