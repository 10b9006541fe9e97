/*
 * Holds a file's name, relative URL and MIME type, read from the JSON keys name, file and
 * content_type.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClippedFileDto(
    @Json(name = "name")
    val name: String,
    @Json(name = "file")
    val relativeUrl: String,
    @Json(name = "content_type")
    val mimeType: String
)
