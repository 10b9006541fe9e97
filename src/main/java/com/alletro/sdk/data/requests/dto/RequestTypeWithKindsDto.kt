/*
 * Request type with its list of kinds, where the Kotlin property name is read from the JSON key
 * label.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestTypeWithKindsDto(
  @Json(name = "id")
  public val id: String,

  @Json(name = "label")
  public val name: String,

  @Json(name = "kinds")
  public val kinds: List<RequestKindDto>
)
