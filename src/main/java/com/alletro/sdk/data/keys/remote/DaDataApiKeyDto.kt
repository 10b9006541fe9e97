/*
 * Holds one key string, read from a JSON object's "key" field.
 */
package com.alletro.sdk.data.keys.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaDataApiKeyDto(
    @Json(name = "key") val key: String,
)
