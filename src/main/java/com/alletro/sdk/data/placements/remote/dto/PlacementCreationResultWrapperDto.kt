/*
 * Wraps the result of creating a placement, read from the JSON key "placement".
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacementCreationResultWrapperDto(
  @Json(name = "placement")
  val placementCreationResult: PlacementCreationResultDto,
)
