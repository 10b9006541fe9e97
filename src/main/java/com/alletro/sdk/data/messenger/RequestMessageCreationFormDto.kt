/*
 * Serializes a message's text under the single JSON field "text".
 */
package com.alletro.sdk.data.messenger

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestMessageCreationFormDto(
    @Json(name = "text") val text: String,
)
