package com.alletro.app.data.model

import com.google.gson.annotations.SerializedName

/** An order of the payment history (GET order/); amounts in copecks. */
data class PaymentHistoryModel(
    val id: String,
    val number: Int,
    val date: String,
    val status: String,
    @SerializedName("amount") val amountInt: Int,
    @SerializedName("taxAmount") val taxAmountInt: Int,
    val placementName: String?,
)
