/*
 * Closed set of actions the data-confirmation screen can emit. Each case is either a bare object
 * or a wrapper that carries an event from a shared spinner, text-field, input-field, file, picker
 * or bottom-sheet component. Because the set is closed, one handler can match all of them
 * exhaustively with when.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import com.alletro.sdk.ui.base.inputfield.base.InputFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.spinner.DefaultSimpleSpinnerItem
import com.alletro.sdk.ui.base.picker.FilePickerEvent
import com.alletro.sdk.ui.createaccount.SpinnerEvent
import com.alletro.sdk.ui.requests.createrequest.fileattachment.event.FileAttachmentSourceSelectionBottomSheetEvent
import com.alletro.sdk.ui.requests.requestdetails.FileEvent

internal sealed class DataConfirmationScreenEvent {
    object BackTopBarButtonClicked : DataConfirmationScreenEvent()
    /**
     * Groups the spinner events by which spinner fired. Work carries WorkSpinnerItem, while the
     * other three use DefaultSimpleSpinnerItem, matching the item types of the spinner states in
     * DataConfirmationScreenContent.
     */
    sealed class Spinner : DataConfirmationScreenEvent() {
        class Work(val value: SpinnerEvent<WorkSpinnerItem>) : Spinner()
        class Supplier(val value: SpinnerEvent<DefaultSimpleSpinnerItem>) : Spinner()
        class RequestKind(val value: SpinnerEvent<DefaultSimpleSpinnerItem>) : Spinner()
        class PaymentMethod(val value: SpinnerEvent<DefaultSimpleSpinnerItem>) : Spinner()
    }

    class DescriptionTextField(val textFieldEvent: TextFieldEvent) : DataConfirmationScreenEvent()
    class File(val fileEvent: FileEvent) : DataConfirmationScreenEvent()
    class FilePicker(val filePickerEvent: FilePickerEvent) : DataConfirmationScreenEvent()
    class AdditionalInputFieldEvent(val inputFieldEvent: InputFieldEvent) : DataConfirmationScreenEvent()
    class BottomSheet(
        val fileAttachmentSourceSelectionBottomSheetEvent: FileAttachmentSourceSelectionBottomSheetEvent
    ) : DataConfirmationScreenEvent()

    /**
     * Singleton objects carry no data, so every click is the same instance and compares equal.
     */
    object CreateRequestButtonClicked : DataConfirmationScreenEvent()
}
