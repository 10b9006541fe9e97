/*
 * Routes an input-field event to the handler for the field's state type and returns the resulting
 * state. The handle method first ignores events whose id differs from the state's id. It then
 * matches the state and event pair against six combinations. Checkbox groups, radio groups, text
 * fields and combo boxes go to injected handlers, a simple checkbox switches itself, and a date
 * selector event is passed to the caller's callback. Any other pairing returns the state
 * unchanged, so a caller can offer every event to every field.
 */
package com.alletro.sdk.ui.base.inputfield

import com.alletro.sdk.ui.base.inputfield.base.CheckBoxChangedEvent
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupEvent
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxEvent
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxState
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorEvent
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorState
import com.alletro.sdk.ui.base.inputfield.base.InputFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupEvent
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.checkbox.CheckboxGroupEventHandler
import com.alletro.sdk.ui.base.inputfield.radiobutton.RadioButtonGroupEventHandler
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerStateHandler
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler

import javax.inject.Inject

class AdditionalFieldEventHandler @Inject constructor(
    private val radioButtonGroupEventHandler: RadioButtonGroupEventHandler,
    private val checkboxGroupEventHandler: CheckboxGroupEventHandler,
    private val textFieldStateHandler: TextFieldStateHandler,
    private val comboBoxStateHandler: SpinnerStateHandler
) {

    fun handle(
        inputFieldState: InputFieldState,
        inputFieldEvent: InputFieldEvent,
        onDateSelectorClicked: (DateSelectorEvent) -> Unit
    ): InputFieldState {

        // Only the field whose id matches the event changes. For example, if an event is offered
        // to three fields, two return their state untouched.
        if (inputFieldState.id != inputFieldEvent.id) return inputFieldState

        when {
            inputFieldState is CheckboxGroupState && inputFieldEvent is CheckboxGroupEvent -> {

                return checkboxGroupEventHandler.handle(
                    checkboxGroupState = inputFieldState,
                    checkboxGroupEvent = inputFieldEvent
                )
            }
            inputFieldState is RadioButtonGroupState && inputFieldEvent is RadioButtonGroupEvent -> {

                return radioButtonGroupEventHandler.handle(
                    radioButtonGroupState = inputFieldState,
                    radioButtonGroupEvent = inputFieldEvent
                )
            }
            inputFieldState is SimpleCheckBoxState && (inputFieldEvent is CheckBoxChangedEvent) -> {
                return inputFieldState.switchedState(inputFieldEvent)
            }
            inputFieldState is TextFieldState && inputFieldEvent is TextFieldEvent -> {
                return textFieldStateHandler.handleEvent(inputFieldState, inputFieldEvent)
            }
            // This branch has no return. The state falls through unchanged, and the callback alone
            // reacts, for example by opening a picker.
            inputFieldState is DateSelectorState && inputFieldEvent is DateSelectorEvent -> {
                onDateSelectorClicked(inputFieldEvent)
            }
            inputFieldState is ComboBoxState && inputFieldEvent is ComboBoxEvent -> {
                return comboBoxStateHandler.handle(inputFieldState, inputFieldEvent)
            }
        }

        // Reached for date selector events and for mismatched pairs, such as a TextFieldState
        // given a CheckBoxChangedEvent.
        return inputFieldState
    }
}
