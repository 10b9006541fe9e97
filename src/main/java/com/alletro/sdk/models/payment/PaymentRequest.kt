/*
 * Data class carrying only a payment URL, so equality compares that URL.
 */
package com.alletro.sdk.models.payment

data class PaymentRequest(val paymentUrl: String)
