/*
 * Wires three launchers to the caller's SharedFlow commands and merges their results into one
 * handler that takes FileAttachmentSourceSelectionBottomSheetEvent. Each flow goes to its own
 * Register call. Every result reaches the caller wrapped in FilePicker. Camera results are first
 * turned into FilePickerEvent.Picked, so photos and videos arrive in the same form as a picked
 * file.
 */
package com.alletro.sdk.ui.common.fileattachmentbottomsheet

import androidx.compose.runtime.Composable
import com.alletro.sdk.ui.base.picker.FilePickerEvent
import com.alletro.sdk.ui.base.picker.RegisterCaptureVideoLauncher
import com.alletro.sdk.ui.base.picker.RegisterFilePickerLauncher
import com.alletro.sdk.ui.base.picker.RegisterTakePictureLauncher
import com.alletro.sdk.ui.requests.createrequest.fileattachment.event.FileAttachmentSourceSelectionBottomSheetEvent
import kotlinx.coroutines.flow.SharedFlow

@Composable
internal fun RegisterFileAttachmentSourceSelectionBottomSheetLaunchers(
    pickFileFromStorageCommand: SharedFlow<Unit>,
    takePictureCommand: SharedFlow<Unit>,
    captureVideoCommand: SharedFlow<Unit>,
    onBottomSheetEvent: (FileAttachmentSourceSelectionBottomSheetEvent) -> Unit
) {
    // Events from the file picker are forwarded unchanged inside FilePicker.
    RegisterFilePickerLauncher(pickFileFromStorageCommand) { filePickerEvent ->
        onBottomSheetEvent(FileAttachmentSourceSelectionBottomSheetEvent.FilePicker(filePickerEvent))
    }
    // The returned picture value is wrapped as Picked.
    RegisterTakePictureLauncher(takePictureCommand) { pictureUri ->
        onBottomSheetEvent(
            FileAttachmentSourceSelectionBottomSheetEvent.FilePicker(
                FilePickerEvent.Picked(pictureUri)
            )
        )
    }
    // Handled the same way as the picture result above.
    RegisterCaptureVideoLauncher(captureVideoCommand) { videoUri ->
        onBottomSheetEvent(
            FileAttachmentSourceSelectionBottomSheetEvent.FilePicker(
                FilePickerEvent.Picked(videoUri)
            )
        )
    }
}
