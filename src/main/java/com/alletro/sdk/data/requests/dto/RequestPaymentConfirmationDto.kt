/*
 * Carries amount, taxAmount and an optional consumerDevice as JSON; only consumerDevice may be
 * null or absent.
 */
package com.alletro.sdk.data.requests.dto

import com.alletro.sdk.data.payment.remote.dto.ConsumerDeviceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPaymentConfirmationDto(
    @field:Json(name = "amount")
    val amount: Int,
    @field:Json(name = "taxAmount")
    val taxAmount: Int,
    @field:Json(name = "consumerDevice")
    val consumerDevice: ConsumerDeviceDto?
)
