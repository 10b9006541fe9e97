/*
 * A single radio option that is always valid; the group's predicate judges selection.
 */
package com.alletro.sdk.ui.base.inputfield.base

data class RadioButtonState(
    override val id: String,
    val name: String,
    val isSelected: Boolean
): InputFieldState {

    override val isValid: Boolean = true
}
