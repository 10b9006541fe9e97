/*
 * Turns a request's additional fields into UI input-field states with their stored values filled
 * in. Each field first goes through AdditionalFieldToRequestInputFieldMapper, which may drop it,
 * and then through InputFieldToStateMapper to get a state. Finally, updateFieldValue looks the
 * original field up by the state's id and writes its value in the form that state kind needs.
 * Checkbox groups, date selectors and radio groups each use their own helper.
 */
package com.alletro.sdk.models.requests

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxState
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorState
import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

internal class RequestToAdditionalInputFieldStatesMapper @Inject constructor(
    private val dateTimeService: DateTimeService,
    private val requestInputFieldToStateMapper: InputFieldToStateMapper,
    private val additionalFieldToRequestInputField: AdditionalFieldToRequestInputFieldMapper
) : Mapper<List<AdditionalField>, List<InputFieldState>> {

    /**
     * The id map is built from the unfiltered list so every state can reach its source value. With
     * duplicate ids the last field wins, and an empty list gives an empty list.
     */
    override fun transform(source: List<AdditionalField>)  =
        source.associateBy { it.id }.let { additionalFieldsMapById ->
            source
                .mapNotNull(additionalFieldToRequestInputField::transform)
                .map(requestInputFieldToStateMapper::transform)
                .map { updateFieldValue(it, additionalFieldsMapById) }
        }

    /**
     * A missing field or null value leaves text fields empty. For SimpleCheckBox the value goes
     * through a string template and toBoolean, so only text equal to "true" in any case checks it,
     * and a missing value gives false. A lone RadioButtonState throws IllegalStateException, and
     * unknown kinds pass through unchanged.
     */
    private fun updateFieldValue(
        inputFieldState: InputFieldState,
        additionalFieldsMapById: Map<String, AdditionalField>
    ) =
        when(inputFieldState) {

            is TextFieldState -> inputFieldState.copy(
                text = additionalFieldsMapById[inputFieldState.id]?.value?.toString() ?: ""
            )
            is TextFieldValueState -> inputFieldState.copy(
                textValue = inputFieldState.textValue.copy(
                    additionalFieldsMapById[inputFieldState.id]?.value?.toString() ?: ""
                )
            )
            is ComboBoxState -> {

                // A missing value becomes the text "null" here, and any id with no matching item
                // leaves selectedItem null, which clears the selection.
                val expectedSelectedItemId = "${additionalFieldsMapById[inputFieldState.id]?.value}"
                val expectedSelectedItem = inputFieldState.state.items.firstOrNull {
                    it.id == expectedSelectedItemId
                }
                inputFieldState.copy(
                    state = inputFieldState.state.copy(
                        selectedItem = expectedSelectedItem
                    )
                )
            }
            is CheckboxGroupState -> inputFieldState.updateCheckboxes(additionalFieldsMapById)
            is SimpleCheckBoxState -> inputFieldState.copy(
                isChecked = ("${additionalFieldsMapById[inputFieldState.id]?.value}").toBoolean()
            )
            is DateSelectorState -> inputFieldState.updateDate(additionalFieldsMapById)
            is RadioButtonGroupState -> inputFieldState.updateRadioButtons(additionalFieldsMapById)
            is RadioButtonState -> error("RadioButton not included to additional fields (only radio button group)")
            else -> inputFieldState
        }

    /**
     * The value is read as names joined by a comma and a space: "A, B" checks the boxes named A
     * and B, while "A,B" matches neither. A missing value unchecks every box.
     */
    private fun CheckboxGroupState.updateCheckboxes(
        map: Map<String, AdditionalField>
    ): CheckboxGroupState {

        val checkboxesValuesDelimitedByComma =
            (map[id]?.value?.toString())?.split(", ") ?: emptyList()

        return copy(
            checkboxStates =
            checkboxStates
                .map { checkboxState ->

                    checkboxState.copy(
                        isChecked = checkboxState.name in checkboxesValuesDelimitedByComma
                    )
                }
                .toPersistentList()
        )
    }

    private fun DateSelectorState.updateDate(
        additionalFieldsMapById: Map<String, AdditionalField>
    ): DateSelectorState {

        // A missing value reaches the formatter as the text "null". The output pattern is a
        // two-digit day and month, then a four-digit year, separated by dots.
        val dateTimeUtc = "${additionalFieldsMapById[id]?.value}"
        val formattedDate = dateTimeService.formatUtcToPatternOrNull(
            dateTimeUtc,
            "dd.MM.yyyy"
        )

        // dateUtc keeps the UTC text only when formatting succeeded, so displayedDate and dateUtc are
        // both set or both null.
        return copy(
            displayedDate = formattedDate,
            dateUtc = formattedDate?.let { dateTimeUtc }
        )
    }

    /**
     * Selects the button whose name equals the raw value and clears all others. It compares the
     * value object itself rather than its string form, unlike the other branches.
     */
    private fun RadioButtonGroupState.updateRadioButtons(
        map: Map<String, AdditionalField>
    ): RadioButtonGroupState {

        val radioButtonName = map[id]?.value

        return copy(
            radioButtonStates =
            radioButtonStates
                .map { radioButtonState ->

                    radioButtonState.copy(
                        isSelected = radioButtonName == radioButtonState.name
                    )
                }
                .toPersistentList()
        )
    }
}
