/*
 * Review payload with an integer rating and a comment, where both keys are required and non-null.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestReviewDto(
  @Json(name = "rating")
  public val rating: Int,

  @Json(name = "comment")
  public val comment: String,
)
