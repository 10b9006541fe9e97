/*
 * Holds the required "suppliers" list from a response, read by its generated adapter.
 */
package com.alletro.sdk.data.suppliers.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SuppliersResponseWrapperDto(

  @field:Json(name = "suppliers") val suppliers: List<SupplierDto>
)
