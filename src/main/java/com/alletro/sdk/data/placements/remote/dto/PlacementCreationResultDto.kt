package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacementCreationResultDto(
    @Json(name = "id") val id: String,
)
