/*
 * Moshi model for a JSON object whose services key holds a list of ServiceDto.
 */
package com.alletro.sdk.data.services.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ServicesWrapperDto(
    @Json(name = "services") val services: List<ServiceDto>,
)
