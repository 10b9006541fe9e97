/*
 * Gson body for one payment line, holding the target account with its amount and tax amount.
 */
package com.alletro.app.data.networking.requests.dto

import com.alletro.app.models.payment.Payment
import com.google.gson.annotations.SerializedName

class PaymentDto(
    @SerializedName("account")
    val account: String,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("taxAmount")
    val taxAmount: Int,
) {
    companion object {

        /**
         * Copies the three fields of a Payment unchanged.
         */
        fun Payment.toDto() = PaymentDto(
            account = account,
            amount = amount,
            taxAmount = taxAmount,
        )
    }
}
