/*
 * Immutable state of a titled checkbox group, with a replaceable validity predicate and a way to
 * reset the selection from a list of ids.
 */
package com.alletro.sdk.ui.base.inputfield.base

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

data class CheckboxGroupState(
    override val id: String = UUID.randomUUID().toString(),
    val isExpanded: Boolean = false,
    val isRequired: Boolean = false,
    val title: String,
    val isError: Boolean = false,
    val checkboxStates: ImmutableList<SimpleCheckBoxState>,
    private val isValidPredicate: CheckboxGroupState.() -> Boolean = {
        !this.isRequired || this.checkboxStates.any { it.isChecked }
    }
) : InputFieldState {

    val checkedCheckboxes: List<SimpleCheckBoxState> = checkboxStates.filter { it.isChecked }

    // By default this is true when the group is not required or at least one box is checked.
    override val isValid: Boolean get() = isValidPredicate(this)

    fun withCheckedCheckboxes(ids: List<String>) = copy(
        checkboxStates = checkboxStates.map {
            // Checks exactly the listed ids and unchecks the rest.
            it.copy(isChecked = it.id in ids)
        }.toPersistentList()
    )
}
