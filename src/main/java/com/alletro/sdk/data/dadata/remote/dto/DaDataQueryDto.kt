/*
 * Request body for DaData that holds one search text under the "query" key.
 */
package com.alletro.sdk.data.dadata.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DaDataQueryDto(
    @Json(name = "query") val query: String,
)
