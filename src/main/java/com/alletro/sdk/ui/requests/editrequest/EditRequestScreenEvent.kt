/*
 * Closed set of user actions the edit-request screen reports to its view model through
 * onScreenEvent. Because the class is sealed, a when over it can be exhaustive. The nested sealed
 * groups expose one shared abstract property, so a handler can treat every text field, spinner or
 * checkbox event alike and branch on the subclass only when it needs the specific field.
 */
package com.alletro.sdk.ui.requests.editrequest

import android.net.Uri

import com.alletro.sdk.ui.base.inputfield.base.CheckBoxChangedEvent
import com.alletro.sdk.ui.base.inputfield.base.InputFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.createaccount.SpinnerEvent
import com.alletro.sdk.ui.requests.editrequest.item.PaymentMethodSpinnerItem
import com.alletro.sdk.ui.requests.editrequest.item.RequestKindSpinnerItem
import com.alletro.sdk.ui.requests.requestdetails.FileEvent

internal sealed class EditRequestScreenEvent {
    /**
     * Objects are used for events that carry no data.
     */
    object ReadFilesPermissionPermanentDenied : EditRequestScreenEvent()
    object UpdateRequestButtonClicked : EditRequestScreenEvent()
    class FilePicked(val fileUri: Uri) : EditRequestScreenEvent()
    class ClippedFile(val fileEvent: FileEvent) : EditRequestScreenEvent()
    /**
     * fieldId names which date field was set; dateUtc is nullable, so the handler must accept a
     * missing date.
     */
    class DatePicked(val fieldId: String, val dateUtc: String?) : EditRequestScreenEvent()
    class AdditionalInputFieldEvent(val inputFieldEvent: InputFieldEvent) : EditRequestScreenEvent()
    sealed class TextField : EditRequestScreenEvent() {
        abstract val value: TextFieldEvent
        class RequestDescriptionTextFieldEvent(override val value: TextFieldEvent) : TextField()
        class ApplicantFullNameTextFieldEvent(override val value: TextFieldEvent) : TextField()
    }
    sealed class Spinner : EditRequestScreenEvent() {
        /**
         * Star projection because each subclass carries a different item type; the typed payload
         * is only available on the concrete subclass.
         */
        abstract val value: SpinnerEvent<*>
        class RequestKindSpinnerEvent(override val value: SpinnerEvent<RequestKindSpinnerItem>) : Spinner()
        class PaymentMethodSpinnerEvent(override val value: SpinnerEvent<PaymentMethodSpinnerItem>) : Spinner()
    }
    sealed class Checkbox : EditRequestScreenEvent() {
        abstract val checkBoxEvent: CheckBoxChangedEvent
        class EmergencyCheckBoxStateChanged(override val checkBoxEvent: CheckBoxChangedEvent) : Checkbox()
    }
}
