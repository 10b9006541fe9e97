/*
 * Makes a new clipped-file table row from a picked content URI. It asks UriService for the display
 * name and MIME type.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import android.net.Uri
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.services.UriService
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import java.util.UUID
import javax.inject.Inject

internal class FileUriToClippedFileItemMapper @Inject constructor(
    private val uriService: UriService,
) : Mapper<Uri, FileTableItem.ClippedFileItem> {
    override fun transform(source: Uri): FileTableItem.ClippedFileItem {
        // A fresh random UUID is made on each call, so mapping the same URI twice gives two rows
        // with different ids.
        val id = UUID.randomUUID().toString()
        // When the service cannot resolve a name and returns null, the row is labelled "File".
        val name = uriService.getFileNameFromUri(source) ?: "File"
        val imageUri = source
        val mimeType = uriService.getFileMimeTypeFromUri(source)
        return FileTableItem.ClippedFileItem(
            id = id,
            name = name,
            imageUri = imageUri,
            mimeType = mimeType
        )
    }
}
