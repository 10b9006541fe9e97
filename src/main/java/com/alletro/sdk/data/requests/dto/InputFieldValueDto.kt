/*
 * Pairs a field id with a value of any JSON type, under the keys id and value.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputFieldValueDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "value")
    val value: Any
)
