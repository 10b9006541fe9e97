/*
 * Groups copeck totals, the per-account Payment list and an optional ConsumerDevice.
 */
package com.alletro.sdk.models.payment

class Order(
        val taxAmountCopecks: Int,
        val amountCopecks: Int,
        val payments: List<Payment>,
        val consumerDevice: ConsumerDevice?) {
}
