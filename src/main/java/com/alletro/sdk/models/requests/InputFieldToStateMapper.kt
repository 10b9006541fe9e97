/*
 * Converts each RequestInputField variant into a UI InputFieldState, choosing text field, radio
 * group, checkbox group, combo box, date selector or single checkbox state by subtype. The when
 * has no else branch, so the language requires it to cover every subtype, and a new subtype needs
 * a branch here. Only the Boolean branch uses the injected application Context, to resolve the yes
 * and no labels.
 */
package com.alletro.sdk.models.requests

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxState
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorState
import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class InputFieldToStateMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<RequestInputField, InputFieldState> {

    override fun transform(source: RequestInputField): InputFieldState = when (source) {
        is RequestInputField.Text -> source.toTextFieldState()
        is RequestInputField.SingleChoice -> source.toRadioButtonGroup()
        is RequestInputField.Boolean -> source.toComboBoxState()
        is RequestInputField.Float -> source.toTextFieldState()
        is RequestInputField.DatePicker -> source.toDateSelectorState()
        is RequestInputField.MultiChoice -> source.toCheckboxGroup()
        is RequestInputField.ComboBox -> source.toComboBoxState()
        is RequestInputField.Checkbox -> source.toSimpleCheckBoxState()
    }

    /**
     * Builds a collapsed group with one SimpleCheckBoxState per model, carrying over each model's
     * id, name and checked value.
     */
    private fun RequestInputField.MultiChoice.toCheckboxGroup() = CheckboxGroupState(
        id = id,
        isExpanded = false,
        isRequired = isRequired,
        title = title,
        checkboxStates = checkboxModels.map { model ->
            SimpleCheckBoxState(model.id, model.name, model.value)
        }.toPersistentList()
    )

    private fun RequestInputField.ComboBox.toComboBoxState() = ComboBoxState(
        id,
        state = SpinnerState(
            items = comboBoxModels.map { model ->
                ComboBoxState.ComboBoxItem(model.name, model.value)
            },
            isRequired = isRequired
        ),
        label = title
    )

    private fun RequestInputField.SingleChoice.toRadioButtonGroup() = RadioButtonGroupState(
        id,
        isExpanded = false,
        isRequired = isRequired,
        title,
        radioButtonStates = radioButtonModels.map { model ->
            RadioButtonState(model.id, model.name, false)
        }.toPersistentList(),
        false,
    )

    /**
     * Text fields start with an empty string.
     */
    private fun RequestInputField.Text.toTextFieldState() = TextFieldState(
        id,
        title,
        "",
        isRequired,
    )

    private fun RequestInputField.Float.toTextFieldState() = TextFieldState(
        id,
        title,
        "",
        isRequired,
        inputType = "float",
        isValidPredicate = {
            TextFieldState.FLOAT_REGEX.matches(text)
        }
    )

    private fun RequestInputField.DatePicker.toDateSelectorState() = DateSelectorState(
        id,
        title,
        null,
        null,
        isRequired,
        false,
    )

    /**
     * The stored values are the strings "true" and "false".
     */
    private fun RequestInputField.Boolean.toComboBoxState() = ComboBoxState(
        id,
        state = SpinnerState(
            items = listOf(
                ComboBoxState.ComboBoxItem("true", context.getString(R.string.scr_any_lbl_yes)),
                ComboBoxState.ComboBoxItem("false", context.getString(R.string.scr_any_lbl_no))
            ),
            isRequired = isRequired
        ),
        label = title
    )

    /**
     * A standalone checkbox starts unchecked.
     */
    private fun RequestInputField.Checkbox.toSimpleCheckBoxState() = SimpleCheckBoxState(
        id,
        title,
        false
    )
}
