/*
 * Wraps one required status identifier read from the JSON key status.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusWrapperDto(
    @Json(name = "status") val statusId: String
)
