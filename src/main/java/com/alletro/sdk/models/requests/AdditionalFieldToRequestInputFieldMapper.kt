/*
 * Turns an AdditionalField into a RequestInputField by matching its inputType string exactly
 * against the constants in the companion object, and returns null for any other value.
 */
package com.alletro.sdk.models.requests

import com.alletro.sdk.data.Mapper
import javax.inject.Inject

class AdditionalFieldToRequestInputFieldMapper @Inject constructor() :
    Mapper<AdditionalField, RequestInputField?> {

    override fun transform(source: AdditionalField): RequestInputField? =
        when (source.inputType) {
            SINGLE_CHOICE -> RequestInputField.SingleChoice(
                source.id,
                source.title,
                source.isRequired,
                source.options?.map { entry ->
                    RadioButtonModel(entry.value, entry.key)
                }.orEmpty()
            )

            // The "select" type builds a ComboBox from the same option conversion as the radio
            // button case, not a MultiChoice.
            MULTI_CHOICE -> RequestInputField.ComboBox(
                source.id,
                source.title,
                source.isRequired,
                source.options?.map { entry ->
                    RadioButtonModel(entry.value, entry.key)
                }.orEmpty()
            )

            TEXT -> RequestInputField.Text(source.id, source.title, source.isRequired)
            BOOLEAN -> RequestInputField.Boolean(source.id, source.title, source.isRequired)
            FLOAT -> RequestInputField.Float(source.id, source.title, source.isRequired)
            DATE_PICKER -> RequestInputField.DatePicker(source.id, source.title, source.isRequired)
            // Checkbox fields take no isRequired argument, so the source's flag is not carried
            // over.
            CHECKBOX -> RequestInputField.Checkbox(source.id, source.title)
            else -> null
        }

    companion object {
        const val DATE_PICKER = "datepicker"
        const val SINGLE_CHOICE = "radiobutton"
        const val MULTI_CHOICE = "select"
        const val CHECKBOX = "checkbox"
        const val BOOLEAN = "boolean"
        const val FLOAT = "float"
        const val TEXT = "text"
    }
}
