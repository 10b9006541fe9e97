/*
 * Reads one option as a label and a value, both required JSON strings.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestInputFieldOptionDto(
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String,
)
