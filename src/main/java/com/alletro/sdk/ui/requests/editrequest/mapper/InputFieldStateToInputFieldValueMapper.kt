/*
 * Reads the user's current value from one input-field state and packs it into an InputFieldValue
 * under that state's id. The paired AdditionalField is consulted only for combo boxes. Each state
 * type has its own extraction rule. Any empty or unparseable result becomes null, and then no
 * value is produced at all.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.AdditionalField
import com.alletro.sdk.models.requests.InputFieldValue
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxState
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorState
import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState
import javax.inject.Inject

internal class InputFieldStateToInputFieldValueMapper @Inject constructor()
    : Mapper<Pair<InputFieldState, AdditionalField>, InputFieldValue?> {
    override fun transform(pair: Pair<InputFieldState, AdditionalField>): InputFieldValue? {
        val (state, additionalField) = pair

        val value: Any? = when(state) {
            is CheckboxGroupState -> {
                // The names of checked boxes are joined with ", ". For example, "A" and "B"
                // checked gives "A, B". With none checked the joined string is blank and turns
                // into null.
                state.checkboxStates.filter { it.isChecked }
                    .joinToString(", ") { checkboxState -> checkboxState.name }
                    .ifBlank { null }
            }
            is DateSelectorState -> state.dateUtc
            is RadioButtonGroupState -> state.selectedRadioButton?.name
            is SimpleCheckBoxState -> state.isChecked
            is TextFieldState -> {
                // Here the text field's own inputType decides parsing. For "float", "3.5" yields
                // 3.5f, while blank or non-numeric text such as "abc" yields null.
                if (state.inputType == "float") {
                    state.formattedText.ifBlank { null }?.toFloatOrNull()
                } else {
                    state.formattedText.ifBlank { null }
                }
            }
            is TextFieldValueState -> {
                state.formattedTextValue.text.ifBlank { null }
            }
            is RadioButtonState -> state.isSelected
            is ComboBoxState -> {
                // For boolean fields the selected item id must be exactly "true" or "false". Any
                // other id, or no selection, gives null.
                if (additionalField.inputType == "boolean") {
                    state.state.selectedItem?.id?.toBooleanStrictOrNull()
                } else {
                    state.state.selectedItem?.id
                }
            }
            else -> null
        }

        // A null value means nothing is emitted for this field, so the caller receives null rather
        // than an InputFieldValue holding null.
        return value?.let {
            InputFieldValue(
                id = state.id,
                value = value,
            )
        }
    }
}
