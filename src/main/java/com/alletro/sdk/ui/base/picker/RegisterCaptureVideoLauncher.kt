/*
 * Composable that records a video into a new MediaStore entry each time the command flow triggers
 * it. The trigger inserts a video row, keeps that row's Uri in remembered state, and launches the
 * CaptureVideo contract with it. The result callback then reports the stored Uri on success or
 * calls onCancelled otherwise.
 */
package com.alletro.sdk.ui.base.picker

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import kotlinx.coroutines.flow.SharedFlow

@Composable
internal fun RegisterCaptureVideoLauncher(
    captureVideoCommand: SharedFlow<Unit>,
    onCancelled: () -> Unit = {},
    onVideoCaptured: (Uri) -> Unit,
) {
    val context = LocalContext.current

    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.TITLE, "")
    }

    // MediaStore entry the camera app writes the captured video into
    val pendingFileUri = remember { mutableStateOf<Uri?>(null) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CaptureVideo(),
        onResult = remember(onCancelled, onVideoCaptured) {
            { success ->
                if (success) {
                    // Clearing the stored Uri before the callback means each entry is reported at
                    // most once; if no Uri was stored, a success result reports nothing.
                    pendingFileUri.value?.let { uri ->
                        pendingFileUri.value = null
                        onVideoCaptured(uri)
                    }
                } else {
                    onCancelled()
                }
            }
        }
    )

    val captureVideo: (Unit) -> Unit = remember(context, values, launcher) {
        {
            pendingFileUri.value = context.contentResolver
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)

            // If insert returns null, nothing is launched and neither callback runs.
            pendingFileUri.value?.let(launcher::launch)
        }
    }

    captureVideoCommand.collectAsEffect(
        block = captureVideo,
    )
}
