/*
 * Locates a file by Android Uri or absolute path string.
 */
package com.alletro.sdk.models.requests

import android.net.Uri

sealed class FileIdentifier {
    class URI(val value: Uri) : FileIdentifier()

    class AbsolutePath(val value: String) : FileIdentifier()
}
