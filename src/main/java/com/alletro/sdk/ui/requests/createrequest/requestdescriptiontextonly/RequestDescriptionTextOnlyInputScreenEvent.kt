/*
 * Lists the actions the text-only description screen reports: back, continue, and input that wraps
 * a text field event from the description field.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly

import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent

internal sealed class RequestDescriptionTextOnlyInputScreenEvent {

    object BackTopBarButtonClicked : RequestDescriptionTextOnlyInputScreenEvent()

    object ContinueButtonClicked : RequestDescriptionTextOnlyInputScreenEvent()

    class Input(val textFieldEvent: TextFieldEvent) : RequestDescriptionTextOnlyInputScreenEvent()
}
