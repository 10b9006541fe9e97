/*
 * Closed set of radio group events: choosing a button by its id, or clicking the group's expand
 * button.
 */
package com.alletro.sdk.ui.base.inputfield.base

sealed class RadioButtonGroupEvent: InputFieldEvent {

    class RadioButtonSelected(
        override val id: String,
        val radioButtonId: String
    ): RadioButtonGroupEvent()

    class ExpandButtonClicked(
        override val id: String
    ): RadioButtonGroupEvent()
}
