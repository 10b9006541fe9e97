/*
 * Holds the payment button's label, optional support text and enabled flag.
 */
package com.alletro.sdk.ui.paymentscreen

internal data class PaymentButtonState(
    val supportText: String? = null,
    val text: String,
    val isEnabled: Boolean
)
