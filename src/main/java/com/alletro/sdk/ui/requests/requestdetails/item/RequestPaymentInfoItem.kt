/*
 * Groups one request's payment details into an immutable value object.
 */
package com.alletro.sdk.ui.requests.requestdetails.item

/**
 * All three amounts are Strings, while the preliminary and zero-commission states are Booleans.
 */
internal data class RequestPaymentInfoItem(
    val status: String,
    val workName: String?,
    val receipt: ReceiptItem?,
    val supplierName: String?,
    val paymentType: String,
    val totalAmount: String,
    val amount: String,
    val taxAmount: String,
    val isPreliminary: Boolean,
    val isZeroCommission: Boolean,
)
