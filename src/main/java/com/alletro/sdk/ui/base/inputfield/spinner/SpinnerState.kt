/*
 * Immutable dropdown state; each event returns a modified copy rather than changing this instance.
 */
package com.alletro.sdk.ui.base.inputfield.spinner

import com.alletro.sdk.ui.createaccount.SpinnerEvent

data class SpinnerState<T : SpinnerItem>(
    val isVisible: Boolean = false,
    val items: List<T>,
    val selectedItem: T? = null,
    val isRequired: Boolean = false,
    val isEditable: Boolean = true,
) {
    /**
     * Two or more items are needed; one or zero items give nothing to pick from.
     */
    val isExpandable: Boolean
        get() = items.size > 1

    val isValid: Boolean
        get() = !isRequired || selectedItem != null

    /**
     * A click on a non-editable field leaves the state unchanged.
     */
    fun defaultHandleEvent(event: SpinnerEvent<T>) = when (event) {
        is SpinnerEvent.Clicked -> if (isEditable) copy(isVisible = true) else copy()
        is SpinnerEvent.Dismiss -> copy(isVisible = false)
        is SpinnerEvent.Selected -> copy(selectedItem = event.selectedItem, isVisible = false)
    }
}
