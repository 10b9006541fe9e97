package com.alletro.sdk.ui.base.inputfield.base

/** Possible types of event that is called when Checkbox Group field is edited */
sealed class CheckboxGroupEvent : InputFieldEvent {

    /**
     * id is matched against the group state's id, and checkboxId picks the checkbox inside that
     * group.
     */
    class CheckboxStateChanged(override val id: String, val checkboxId: String, val newValue: Boolean) : CheckboxGroupEvent()
    class ExpandButtonClicked(override val id: String) : CheckboxGroupEvent()
}
