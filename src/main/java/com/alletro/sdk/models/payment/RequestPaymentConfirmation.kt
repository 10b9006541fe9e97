/*
 * Carries amount, tax and an optional ConsumerDevice; unlike Order, its field names state no unit.
 */
package com.alletro.sdk.models.payment

class RequestPaymentConfirmation(

        val amount: Int,
        val taxAmount: Int,
        val consumerDevice: ConsumerDevice?) {
}
