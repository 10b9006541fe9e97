package com.alletro.sdk.ui.base.inputfield.radiobutton

import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupEvent
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonState
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class RadioButtonGroupEventHandler @Inject constructor() {

    /**
     * Returns a changed copy and leaves the given state untouched.
     */
    fun handle(
        radioButtonGroupState: RadioButtonGroupState,
        radioButtonGroupEvent: RadioButtonGroupEvent
    ): RadioButtonGroupState {
        // Selection recomputes every button, so only ids equal to the event's id stay selected and
        // an unknown id clears them all. Any selection also clears the group's error flag.
        return when (radioButtonGroupEvent) {
            is RadioButtonGroupEvent.ExpandButtonClicked -> radioButtonGroupState.copy(
                isExpanded = !radioButtonGroupState.isExpanded
            )
            is RadioButtonGroupEvent.RadioButtonSelected -> radioButtonGroupState.copy(
                radioButtonStates = radioButtonGroupState.radioButtonStates.map { radioButtonState: RadioButtonState ->
                    radioButtonState.copy(
                        isSelected = radioButtonState.id == radioButtonGroupEvent.radioButtonId
                    )
                }.toPersistentList(),
                isError = false
            )
        }
    }
}
