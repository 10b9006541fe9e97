/*
 * Moshi model of the order response payload. paymentURL is nullable, and PaymentRemoteDatasource
 * treats a null value as a failed payment.
 */
package com.alletro.sdk.data.payment.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequestAlletroDto(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "errorCode")
    val errorCode: String,
    @Json(name = "paymentURL")
    val paymentURL: String?,
)
