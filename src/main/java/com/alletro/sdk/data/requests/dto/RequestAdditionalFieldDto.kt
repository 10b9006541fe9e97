/*
 * Holds one extra input field of a request: its id, label, input type, whether it must be filled,
 * optional choices, description and order, and a current value of any JSON shape.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAdditionalFieldDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "inputType")
    val inputType: String,

    @Json(name = "options")
    val options: Map<String, String>?,

    @Json(name = "required")
    val isRequired: Boolean,

    @Json(name = "desc")
    val description: String?,

    @Json(name = "order")
    val order: Int?,

    @Json(name = "value")
    val value: Any?
)
