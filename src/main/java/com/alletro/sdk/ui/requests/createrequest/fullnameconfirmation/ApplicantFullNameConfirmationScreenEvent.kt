/*
 * Actions from the full name confirmation screen; text field events are wrapped in
 * FullNameTextField so one handler receives them alongside the button clicks.
 */
package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation

import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent

internal sealed class ApplicantFullNameConfirmationScreenEvent {

    object BackTopBarButtonClicked : ApplicantFullNameConfirmationScreenEvent()

    object ContinueButtonClicked : ApplicantFullNameConfirmationScreenEvent()

    class FullNameTextField(
        val textFieldEvent: TextFieldEvent
    ) : ApplicantFullNameConfirmationScreenEvent()
}
