/*
 * Payment record mapped from JSON. amountCopecks, taxAmountCopecks and accountId read the keys
 * amount, taxAmount and account, and only account may be null or missing.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestPaymentDto(
    @Json(name = "id")
    public val id: String,

    @Json(name = "account")
    public val accountId: String?,

  @Json(name = "amount")
  public val amountCopecks: Int,

  @Json(name = "taxAmount")
  public val taxAmountCopecks: Int,

  @Json(name = "appeal")
  public val appeal: Int,
)
