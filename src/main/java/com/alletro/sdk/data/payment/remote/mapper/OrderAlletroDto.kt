/*
 * Describes the JSON shape of an intermediate order: property names differ from the keys, so
 * amountCopecks travels as "amountInt" and taxAmountCopecks as "taxAmountInt".
 */
package com.alletro.sdk.data.payment.remote.mapper

import com.alletro.sdk.data.payment.remote.dto.PaymentDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OrderAlletroDto(

    @Json(name = "amountInt")
    val amountCopecks: Int,

    @Json(name = "taxAmountInt")
    val taxAmountCopecks: Int,

    @Json(name = "payments")
    val payments: List<PaymentDto>

)
