/*
 * Maps an additional-field DTO to a typed input field chosen by its inputType string, or to null
 * for any type not listed. The choice types build their options from the DTO's option entries. The
 * text, date, boolean and checkbox types carry only id, label and sometimes the required flag.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestAdditionalFieldDto
import com.alletro.sdk.models.requests.RadioButtonModel
import com.alletro.sdk.models.requests.RequestInputField
import javax.inject.Inject

internal class RequestInputFieldDtoMapper @Inject constructor(): Mapper<RequestAdditionalFieldDto, RequestInputField?> {
    /**
     * Matching is exact and case-sensitive. For example, "Text" is not equal to TEXT, so it falls
     * to else and yields null.
     */
    override fun transform(source: RequestAdditionalFieldDto) = when(source.inputType) {
        SINGLE_CHOICE -> RequestInputField.SingleChoice(
            id = source.id,
            title = source.label,
            isRequired = source.isRequired,
            radioButtonModels = source.options?.map {
                // Each option's key becomes the display name and its value becomes the value. Null
                // options give an empty list.
                RadioButtonModel(value = it.value, name = it.key)
            } ?: emptyList()
        )
        // A "select" field becomes a ComboBox built from the same RadioButtonModel conversion as
        // single choice.
        MULTI_CHOICE -> RequestInputField.ComboBox(
            id = source.id,
            title = source.label,
            isRequired = source.isRequired,
            comboBoxModels = source.options?.map {
                RadioButtonModel(value = it.value, name = it.key)
            } ?: emptyList()
        )
        // "float" and "text" produce the same Text field, so nothing numeric is kept for floats.
        FLOAT, TEXT -> RequestInputField.Text(
            id = source.id,
            title = source.label,
            isRequired = source.isRequired
        )
        DATE_PICKER -> RequestInputField.DatePicker(
            id = source.id,
            title = source.label,
            isRequired = source.isRequired
        )
        BOOLEAN -> RequestInputField.Boolean(
            id = source.id,
            title = source.label,
            isRequired = source.isRequired
        )
        // Built positionally from id and label only; no required flag is passed here.
        CHECKBOX -> RequestInputField.Checkbox(source.id, source.label)
        else -> null
    }

    private companion object {
        const val SINGLE_CHOICE = "radiobutton"
        const val BOOLEAN = "boolean"
        const val TEXT = "text"
        const val MULTI_CHOICE = "select"
        const val FLOAT = "float"
        const val DATE_PICKER = "datepicker"
        const val CHECKBOX = "checkbox"
    }
}
