/*
 * Order payload for Moshi codegen: integer taxAmount and amount, a list of payments, and a
 * consumerDevice that may be null.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDto(
    @Json(name = "taxAmount") val taxAmount: Int,
    @Json(name = "amount") val amount: Int,
    @Json(name = "payments") val payments: List<PaymentDto>,
    @Json(name = "consumerDevice") val consumerDevice: ConsumerDeviceDto?,
)
