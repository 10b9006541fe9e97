/*
 * Takes a photo with the camera app each time the flow emits. Each emission first creates an image
 * entry in MediaStore, then has the TakePicture contract write into it. On success the entry's Uri
 * goes to onPictureTaken; on failure or cancel the entry is deleted and onCancelled runs.
 */
package com.alletro.sdk.ui.base.picker

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun RegisterTakePictureLauncher(
    takePictureCommand: SharedFlow<Unit>,
    onCancelled: () -> Unit = {},
    onPictureTaken: (Uri) -> Unit,
) {
    val context = LocalContext.current
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.TITLE, "")
    }

    // The pending Uri is saveable because the result callback only reports success, and the Uri
    // must outlive recreation while the camera is open.
    val cameraUri: MutableState<Uri?> = rememberSaveable {
        mutableStateOf(null)
    }

    val takePictureLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = { success ->
                if (success) {
                    // With no pending Uri, success reports nothing.
                    cameraUri.value?.let { uri ->
                        cameraUri.value = null
                        onPictureTaken(uri)
                    }
                } else {
                    cameraUri.value?.let { uri ->
                        context.contentResolver.delete(uri, null, null)
                    }
                    cameraUri.value = null
                    onCancelled()
                }
            }
        )

    takePictureCommand.collectAsEffect {
        // If insert returns null, no camera is launched and neither callback runs.
        cameraUri.value = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        cameraUri.value?.let { uri ->
            takePictureLauncher.launch(uri)
        }
    }
}
