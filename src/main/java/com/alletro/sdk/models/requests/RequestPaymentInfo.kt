/*
 * Summarizes a request's payment state: paid flag, method, nullable copeck amounts and an optional
 * receipt.
 */
package com.alletro.sdk.models.requests

class RequestPaymentInfo(
    val paid: Boolean,
    val paymentMethod: PaymentMethod,
    val amountCopecks: Int?,
    val amountTaxCopecks: Int?,
    val receipt: Receipt?
)
