/*
 * Holds one checkbox's immutable state, with a random UUID as id unless one is given.
 */
package com.alletro.sdk.ui.base.inputfield.base

import java.util.UUID

data class SimpleCheckBoxState(
    override val id: String = UUID.randomUUID().toString(),

    val name: String,

    val isChecked: Boolean = false,

    override val isValid: Boolean = true,
) : InputFieldState {

    /**
     * Returns a copy with isChecked taken from the event; all other fields are kept.
     */
    fun switchedState(event: CheckBoxChangedEvent): SimpleCheckBoxState =
        copy(isChecked = event.newValue)
}
