/*
 * Describes one payment line, mapping the JSON keys account, amount and taxAmount onto different
 * Kotlin names.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentDto(
  @Json(name = "account") val accountId: String,
  @Json(name = "amount") val amountCopecks: Int,
  @Json(name = "taxAmount") val taxAmountCopecks: Int,
  @Json(name = "shopId") val shopId: String,
)
