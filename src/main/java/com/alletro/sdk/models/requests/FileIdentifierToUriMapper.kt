/*
 * Converts a FileIdentifier to a Uri, returning URI values unchanged and parsing AbsolutePath
 * strings with Uri.parse.
 */
package com.alletro.sdk.models.requests

import android.net.Uri
import com.alletro.sdk.data.Mapper
import javax.inject.Inject

class FileIdentifierToUriMapper @Inject constructor() : Mapper<FileIdentifier, Uri> {

    override fun transform(source: FileIdentifier): Uri = when (source) {
        is FileIdentifier.URI -> source.value
        is FileIdentifier.AbsolutePath -> Uri.parse(source.value)
    }
}
