/*
 * Result of checking the edit form's input fields: either every field passed, or the field states
 * to show after the check.
 */
package com.alletro.sdk.ui.requests.editrequest

import com.alletro.sdk.ui.base.inputfield.base.InputFieldState

internal sealed class InputFieldsValidationResult {
    object AllValid : InputFieldsValidationResult()
    class AnyNotValid(val updatedItems: List<InputFieldState>) : InputFieldsValidationResult()
}
