/*
 * Shows a padded vertical menu of three labelled items. A tap on any item only reports the chosen
 * source by passing one event to the caller's handler; nothing is opened or picked here. The
 * caller decides what follows each event.
 */
package com.alletro.sdk.ui.common.fileattachmentbottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.requests.createrequest.fileattachment.event.FileAttachmentSourceSelectionBottomSheetEvent
import com.alletro.sdk.ui.placements.BottomSheetMenuItem

@Composable
internal fun FileAttachmentSourceSelectionBottomSheet(
    onBottomSheetEvent: (FileAttachmentSourceSelectionBottomSheetEvent) -> Unit,
) {
    // Items stack from the top and align to the start edge, with a 16dp inset on every side.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items appear in the order written, and each tap lambda sends its own event object, so
        // the caller can tell photo, video and storage choices apart.
        BottomSheetMenuItem("\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u0444\u043e\u0442\u043e") {
            onBottomSheetEvent(FileAttachmentSourceSelectionBottomSheetEvent.TakePictureSelected)
        }
        BottomSheetMenuItem("\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u0432\u0438\u0434\u0435\u043e") {
            onBottomSheetEvent(FileAttachmentSourceSelectionBottomSheetEvent.CaptureVideoSelected)
        }
        BottomSheetMenuItem("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u0433\u0430\u043b\u0435\u0440\u0435\u0438") {
            onBottomSheetEvent(FileAttachmentSourceSelectionBottomSheetEvent.FilePickerSelected)
        }
    }
}
