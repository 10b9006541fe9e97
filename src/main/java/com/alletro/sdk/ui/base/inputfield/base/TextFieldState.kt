/*
 * Describes one text field; validity, displayed text, placeholder and clear-button visibility are
 * computed on each read from text and the optional formatter.
 */
package com.alletro.sdk.ui.base.inputfield.base

import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldInputFormatter
import java.util.UUID

data class TextFieldState(
    override val id: String = UUID.randomUUID().toString(),
    val label: String,
    val text: String,
    val isRequired: Boolean,
    val supportingText: String? = null,
    val placeholder: String? = null,
    val isError: Boolean = false,
    val readOnly: Boolean = false,
    val isFocused: Boolean = false,
    val inputType: String = INPUT_TYPE_TEXT,
    val textFieldInputFormatter: TextFieldInputFormatter? = null,
    private val isValidPredicate: TextFieldState.() -> Boolean = {
        if (isRequired) formattedText.isNotBlank() else true
    },
) : InputFieldState {

    companion object {
        const val INPUT_TYPE_TEXT = "text"
        const val INPUT_TYPE_FLOAT = "float"
        /**
         * Matches signed decimals such as "-3.", ".5" or "+12.40"; it has no anchors, so find can
         * match inside longer text.
         */
        val FLOAT_REGEX = Regex("[+-]?([0-9]+([.][0-9]*)?|[.][0-9]+)")
    }

    override val isValid: Boolean
        get() = isValidPredicate()

    val formattedText: String
        get() = textFieldInputFormatter?.format(text) ?: text

    val showPlaceholder: Boolean
        get() = formattedText.isEmpty()

    // Shown only when focused, editable and non-empty after formatting.
    val isClearButtonVisible: Boolean get() = isFocused && !readOnly && formattedText.isNotEmpty()
}
