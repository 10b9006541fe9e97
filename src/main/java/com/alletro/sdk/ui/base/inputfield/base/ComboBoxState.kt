/*
 * Holds a combo box field's spinner state and label; it stays valid unless a caller passes isValid
 * false.
 */
package com.alletro.sdk.ui.base.inputfield.base

import com.alletro.sdk.ui.base.inputfield.spinner.SimpleSpinnerItem
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import java.util.UUID

data class ComboBoxState(
    override val id: String = UUID.randomUUID().toString(),
    override val isValid: Boolean = true,
    val state: SpinnerState<ComboBoxItem>,
    val label: String
): InputFieldState {

    data class ComboBoxItem(
        override val id: String,
        override val name: String,
    ): SimpleSpinnerItem
}
