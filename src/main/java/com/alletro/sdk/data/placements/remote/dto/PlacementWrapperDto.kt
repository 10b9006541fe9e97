/*
 * Wraps one PlacementDto that the JSON carries under the key "placement".
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlacementWrapperDto(
  @Json(name = "placement")
  val placementDto: PlacementDto,
)
