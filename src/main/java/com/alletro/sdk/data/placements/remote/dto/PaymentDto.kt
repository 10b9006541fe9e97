/*
 * Maps the payment JSON, where "amountInt" becomes amountCopecks, to and from Payment. Both
 * directions copy the fields unchanged and keep nulls as they are.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentDto(
    @Json(name = "amountInt")
    val amountCopecks: Int?,
    @Json(name = "date")
    val date: String?
) {

    fun toModel(): Payment = Payment(
        amountCopecks = amountCopecks,
        date = date,
    )

    internal companion object {

        // Callers need an import from PaymentDto.Companion to use this extension.
        fun Payment.toDto() = PaymentDto(
            amountCopecks = amountCopecks,
            date = date,
        )

    }

}
