/*
 * Holds a management company's id, name and address as they appear in JSON, all three required,
 * and copies them field by field to and from the ManagementCompany model in both directions.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.models.placements.ManagementCompany
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ManagementCompanyDto(
  @Json(name = "id")
  val id: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "address")
  val address: String,
) {
  fun toModel(): ManagementCompany = ManagementCompany(
      id = id,
      name = name,
      address = address,
  )

  companion object {
    fun ManagementCompany.toDto(): ManagementCompanyDto = ManagementCompanyDto(
        id = id,
        name = name,
        address = address,
    )
  }
}
