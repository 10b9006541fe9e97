/*
 * Holds an order request with its id, amount, payment URL and a list of per-shop entries, each
 * keyed in JSON by its property name.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestOrderAlletroDto(
  @Json(name = "orderId") val orderId: Int,
  @Json(name = "amount") val amount: Int,
  @Json(name = "shops") val shops: List<RequestOrderAlletroShopIntoDto>,
  @Json(name = "paymentURL") val paymentURL: String,
)
