/*
 * Pairs the offered payment methods with the currently chosen one, which is null until a choice
 * exists.
 */
package com.alletro.sdk.domain.requestcreation

import com.alletro.sdk.models.requests.PaymentMethod

internal class PaymentMethodState(
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
)
