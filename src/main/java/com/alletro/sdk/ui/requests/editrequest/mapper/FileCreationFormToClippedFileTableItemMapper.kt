/*
 * Rebuilds a clipped-file table row from a file update form and copies id, name and MIME type
 * unchanged. It is the counterpart of ClippedFileTableItemToFileCreationFormMapper.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.ClippedFileUpdateForm
import com.alletro.sdk.models.requests.FileIdentifierToUriMapper
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import javax.inject.Inject

internal class FileCreationFormToClippedFileTableItemMapper @Inject constructor(
    private val fileIdentifierToUriMapper: FileIdentifierToUriMapper,
) : Mapper<ClippedFileUpdateForm, FileTableItem.ClippedFileItem> {
    override fun transform(source: ClippedFileUpdateForm): FileTableItem.ClippedFileItem {
        // The row needs a plain Uri, so the form's identifier is resolved through the injected
        // FileIdentifierToUriMapper rather than unwrapped here.
        return FileTableItem.ClippedFileItem(
            id = source.id,
            name = source.name,
            imageUri = fileIdentifierToUriMapper.transform(source.identifier),
            mimeType = source.mimeType,
        )
    }
}
