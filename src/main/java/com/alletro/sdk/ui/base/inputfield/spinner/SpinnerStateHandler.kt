/*
 * Applies a dropdown event carried by a ComboBoxEvent to the spinner state nested in a
 * ComboBoxState, and returns a new ComboBoxState that opens, closes and selects by the same rules
 * as SpinnerState.defaultHandleEvent.
 */
package com.alletro.sdk.ui.base.inputfield.spinner

import com.alletro.sdk.ui.base.inputfield.base.ComboBoxEvent
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxState
import com.alletro.sdk.ui.createaccount.SpinnerEvent

import javax.inject.Inject

class SpinnerStateHandler @Inject constructor() {

    fun handle(
        comboBoxState: ComboBoxState,
        comboBoxEvent: ComboBoxEvent,
    ) = when (val event = comboBoxEvent.item) {
        is SpinnerEvent.Selected -> comboBoxState.copy(
            state = comboBoxState.state.copy(
                selectedItem = event.selectedItem,
                isVisible = false,
            )
        )

        is SpinnerEvent.Dismiss -> comboBoxState.copy(
            state = comboBoxState.state.copy(
                isVisible = false
            )
        )

        is SpinnerEvent.Clicked -> if (comboBoxState.state.isEditable) {
            comboBoxState.copy(
                state = comboBoxState.state.copy(isVisible = true),
            )
        } else {
            // A non-editable field ignores clicks, so the original ComboBoxState instance is
            // returned as is.
            comboBoxState
        }
    }
}
