/*
 * User actions from the file attachment screen, as a sealed hierarchy so a handler's when over
 * them can be exhaustive.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment.event

import com.alletro.sdk.ui.requests.requestdetails.FileEvent

internal sealed class FileAttachmentScreenEvent {

    object BackTopBarButtonClicked : FileAttachmentScreenEvent()

    object ContinueButtonClicked : FileAttachmentScreenEvent()

    object ReadFilesPermissionPermanentDenied : FileAttachmentScreenEvent()

    class AttachFileEvent(val fileEvent: FileEvent) : FileAttachmentScreenEvent()

    /**
     * Wraps bottom-sheet events so they reach the screen's single event handler.
     */
    class BottomSheet(
        val fileAttachmentSourceSelectionBottomSheetEvent: FileAttachmentSourceSelectionBottomSheetEvent
    ) : FileAttachmentScreenEvent()
}
