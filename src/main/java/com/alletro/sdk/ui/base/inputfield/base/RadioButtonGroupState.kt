/*
 * Describes a radio group whose validity comes from a replaceable predicate; by default a required
 * group is valid only once a button is selected.
 */
package com.alletro.sdk.ui.base.inputfield.base

import kotlinx.collections.immutable.ImmutableList

data class RadioButtonGroupState(
    override val id: String,
    val isExpanded: Boolean,
    val isRequired: Boolean,
    val title: String,
    val radioButtonStates: ImmutableList<RadioButtonState>,
    val isError: Boolean,
    private val isValidPredicate: (RadioButtonGroupState) -> Boolean = {
        if (it.isRequired) it.selectedRadioButton != null else true
    }
): InputFieldState {

    // Computed once at construction as the first selected button, so with two selected the earlier
    // wins; null when none is selected.
    val selectedRadioButton = radioButtonStates.firstOrNull { it.isSelected }

    // Evaluated on each read, so a copy with a changed selection is judged by the same predicate.
    override val isValid: Boolean
        get() = isValidPredicate.invoke(this)
}
