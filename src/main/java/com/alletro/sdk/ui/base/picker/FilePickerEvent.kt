/*
 * Events a file picker reports: a picked file Uri, a cancellation, or a permanently denied
 * permission.
 */
package com.alletro.sdk.ui.base.picker

import android.net.Uri

internal sealed class FilePickerEvent {
    object ReadFilesPermissionPermanentDenied : FilePickerEvent()
    class Picked(val fileUri: Uri) : FilePickerEvent()
    object Cancelled : FilePickerEvent()
}
