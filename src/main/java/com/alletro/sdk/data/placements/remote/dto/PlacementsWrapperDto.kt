package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * min_tax_int and placements are both required; an empty placements array is accepted.
 */
@JsonClass(generateAdapter = true)
internal data class PlacementsWrapperDto(
  @Json(name = "min_tax_int")
  val minTax: Int,
  @Json(name = "placements")
  val placements: List<PlacementDto>,
)
