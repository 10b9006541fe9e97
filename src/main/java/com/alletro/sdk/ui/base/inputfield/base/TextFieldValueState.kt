/*
 * Holds an immutable snapshot of one text input field and derives its validity, formatted display
 * text, placeholder visibility and clear-button visibility from the stored values.
 */
package com.alletro.sdk.ui.base.inputfield.base

import androidx.compose.ui.text.input.TextFieldValue
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldInputFormatter
import java.util.UUID

data class TextFieldValueState(
    override val id: String = UUID.randomUUID().toString(),
    val label: String,
    val textValue: TextFieldValue,
    val isRequired: Boolean,
    val supportingText: String? = null,
    val placeholder: String? = null,
    val isError: Boolean = false,
    val readOnly: Boolean = false,
    val isFocused: Boolean = false,
    val textFieldInputFormatter: TextFieldInputFormatter? = null,
    private val isValidPredicate: (TextFieldValueState) -> Boolean = {
        if (it.isRequired) it.textValue.text.isNotEmpty() else true
    }
) : InputFieldState {

    // Delegates to the supplied predicate. By default, a required field with text "" is invalid,
    // and an optional field is always valid.
    override val isValid get() = isValidPredicate(this)
    // Uses the formatter's output when there is one and falls back to the raw text, carrying over
    // the raw value's selection.
    val formattedTextValue get() = textValue.copy(
        text = textFieldInputFormatter?.format(textValue.text) ?: textValue.text,
        selection = textValue.selection
    )
    val showPlaceholder get() = formattedTextValue.text.isEmpty()
    // True only when focused, editable and holding formatted text.
    val isClearButtonVisible get() = isFocused && !readOnly && formattedTextValue.text.isNotEmpty()
}
