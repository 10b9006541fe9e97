/*
 * Builds a ClippedFile model from its DTO, turning the relative URL into an absolute one through
 * urlService.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.ClippedFileDto
import com.alletro.sdk.models.requests.ClippedFile
import com.alletro.sdk.services.UrlService
import java.util.UUID
import javax.inject.Inject

internal class ClippedFileDtoToModelMapper
@Inject constructor(
    private val urlService: UrlService
) : Mapper<ClippedFileDto, ClippedFile> {
    override fun transform(source: ClippedFileDto) = ClippedFile(
        id = UUID.randomUUID().toString(),
        name = source.name,
        mimeType = source.mimeType,
        url = urlService.relativeToAbsoluteUrl(source.relativeUrl)
    )
}
