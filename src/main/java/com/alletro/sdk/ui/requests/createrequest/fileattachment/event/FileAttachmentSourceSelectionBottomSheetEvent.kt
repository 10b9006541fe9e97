/*
 * Choices from the attachment source bottom sheet: take a picture, capture a video, or open the
 * file picker.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment.event

import com.alletro.sdk.ui.base.picker.FilePickerEvent

internal sealed class FileAttachmentSourceSelectionBottomSheetEvent {
    object TakePictureSelected: FileAttachmentSourceSelectionBottomSheetEvent()
    object CaptureVideoSelected: FileAttachmentSourceSelectionBottomSheetEvent()
    object FilePickerSelected: FileAttachmentSourceSelectionBottomSheetEvent()
    /**
     * The one case with a payload, wrapping an event from the file picker.
     */
    class FilePicker(val filePickerEvent: FilePickerEvent): FileAttachmentSourceSelectionBottomSheetEvent()
}
