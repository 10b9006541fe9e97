/*
 * Turns a set of clipped-file forms into multipart parts for upload. Each form's identifier is
 * resolved to a file through fileHandler. The file is then wrapped as a form-data part that
 * carries the form's name and MIME type.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.FileHandler
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.ClippedFileUpdateForm
import com.alletro.sdk.models.requests.FileIdentifier
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class ClippedFileCreationFormsToMultipartBodyPartsMapper
@Inject constructor(
    private val fileHandler: FileHandler
) : Mapper<Set<ClippedFileUpdateForm>, List<MultipartBody.Part>> {
    // With three forms the parts are named file_1, file_2 and file_3, numbered in the set's
    // iteration order; an empty set gives an empty list.
    override fun transform(source: Set<ClippedFileUpdateForm>): List<MultipartBody.Part> =
        source.mapIndexed { index, form ->
            val file = with(form.identifier) {
                when (this) {
                    is FileIdentifier.AbsolutePath -> fileHandler.fileFromAbsolutePath(value)
                    is FileIdentifier.URI -> fileHandler.fileFromContentUri(value)
                }
            }

            // Part names are numbered starting from 1
            MultipartBody.Part.createFormData(
                FILE_NAME_PREFIX + (index + 1),
                form.name,
                file.asRequestBody(form.mimeType.toMediaTypeOrNull())
            )
        }

    companion object {
        private const val FILE_NAME_PREFIX = "file_"
    }
}
