/*
 * Describes a date field whose validity comes from a replaceable predicate; the default fails only
 * when the field is required and dateUtc is null.
 */
package com.alletro.sdk.ui.base.inputfield.base

data class DateSelectorState(
    override val id: String,
    val title: String,
    val displayedDate: String?,
    val dateUtc: String?,
    val isRequired: Boolean,
    val isError: Boolean,
    private val isValidPredicate: (DateSelectorState) -> Boolean = {
        if (it.isRequired) it.dateUtc != null else true
    }
): InputFieldState {

    // Evaluated on every read, so a copy with a new dateUtc is judged afresh; isError is not
    // consulted by the default.
    override val isValid: Boolean
        get() = isValidPredicate.invoke(this)
}
