package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds RequestOrderAlletroShopIntoDtoJsonAdapter by this class name.
 */
@JsonClass(generateAdapter = true)
data class RequestOrderAlletroShopIntoDto(
  @Json(name = "shopCode")
  val shopCode: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "amount")
  val amount: Int,
)
