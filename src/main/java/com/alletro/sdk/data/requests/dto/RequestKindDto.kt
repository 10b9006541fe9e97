/*
 * Moshi DTO for a request kind, with the JSON "type" key read into typeId and an optional relative
 * icon path.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestKindDto(
    @Json(name = "id") public val id: String,
    @Json(name = "label") public val label: String,
    @Json(name = "type") public val typeId: String,
    @Json(name = "icon") public val relativeIconUrl: String?,
)
