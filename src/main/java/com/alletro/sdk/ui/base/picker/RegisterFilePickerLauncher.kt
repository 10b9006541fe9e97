/*
 * Composable that lets the user pick one image or video with the system visual media picker when
 * the command flow triggers it, gated behind a permission request. The command flow and the
 * permission state go to RequestPermissions. Its granted callback launches the picker, and its
 * permanently denied callback reports ReadFilesPermissionPermanentDenied. Picker results come back
 * through onFileEvent as Picked with the Uri, or as Cancelled.
 */
package com.alletro.sdk.ui.base.picker

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.alletro.sdk.common.RequestPermissions
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun RegisterFilePickerLauncher(
    pickFileCommand: SharedFlow<Unit>,
    context: Context = LocalContext.current,
    onFileEvent: (event: FilePickerEvent) -> Unit,
) {
    val permissions = rememberMultiplePermissionsState(
        permissions = listOf("android.permission.INTERNET"),
    )

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = remember(onFileEvent) {
            { uri ->
                uri?.let {
                    onFileEvent(FilePickerEvent.Picked(uri))
                } ?: onFileEvent(FilePickerEvent.Cancelled)
            }
        }
    )

    // Keyed on the launcher so the granted callback stays the same lambda across recompositions.
    val onLaunchPicker = remember(launcher) {
        {
            launcher.launch(
                input = PickVisualMediaRequest(
                    mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo,
                )
            )
        }
    }

    com.alletro.sdk.common.RequestPermissions(
        multiplePermissionsState = permissions,
        request = pickFileCommand,
        onPermissionGranted = onLaunchPicker,
        onPermissionPermanentlyDenied = remember(onFileEvent) {
            { onFileEvent(FilePickerEvent.ReadFilesPermissionPermanentDenied) }
        }
    )
}
