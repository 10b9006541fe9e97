/*
 * Turns a clipped-file table row back into a file update form, keeping its id, name and MIME type.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.ClippedFileUpdateForm
import com.alletro.sdk.models.requests.FileIdentifier
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import javax.inject.Inject

internal class ClippedFileTableItemToFileCreationFormMapper @Inject constructor(

) : Mapper<FileTableItem.ClippedFileItem, ClippedFileUpdateForm> {
    override fun transform(source: FileTableItem.ClippedFileItem): ClippedFileUpdateForm {
        // The row's content URI becomes a URI-based file identifier, so the form points at the
        // same local content the row showed. FileCreationFormToClippedFileTableItemMapper does the
        // reverse.
        return ClippedFileUpdateForm(
            id = source.id,
            name = source.name,
            mimeType = source.mimeType,
            identifier = FileIdentifier.URI(source.imageUri),
        )
    }
}
