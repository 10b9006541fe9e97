/*
 * Moshi DTO for a request's order; the date stays an unparsed string, "amount" and "taxAmount" are
 * read as Int into the copeck-named fields, and only placementName and receipt may be null.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestOrderDto(
    @Json(name = "id") val id: String,
    @Json(name = "number") val number: Int,
    @Json(name = "date") val dateTime: String,
    @Json(name = "status") val status: String,
    @Json(name = "placementName") val placementName: String?,
    @Json(name = "payments") val payments: List<RequestPaymentDto>,
    @Json(name = "receipt") val receipt: ReceiptDto?,
    @Json(name = "consumer") val consumer: String,
    @Json(name = "amount") val amountCopecks: Int,
    @Json(name = "taxAmount") val taxAmountCopecks: Int,
)
