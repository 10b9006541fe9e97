/*
 * Maps an attached file to a file-table item, copying its id, name and MIME type and turning the
 * file's URL into a Uri through UriService.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.ClippedFile
import com.alletro.sdk.services.UriService
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import javax.inject.Inject

internal class ClippedFileToItemMapper @Inject constructor(
    private val uriService: UriService
) : Mapper<ClippedFile, FileTableItem.ClippedFileItem> {

    /**
     * There is no fallback here: whatever getUriFromUrl returns goes straight into imageUri.
     */
    override fun transform(source: ClippedFile): FileTableItem.ClippedFileItem {
        return FileTableItem.ClippedFileItem(
            id = source.id,
            name = source.name,
            imageUri = uriService.getUriFromUrl(source.url),
            mimeType = source.mimeType
        )
    }
}
