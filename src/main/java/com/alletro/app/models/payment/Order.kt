/*
 * Order total and tax, its split payments, and the paying device.
 */
package com.alletro.app.models.payment

class Order(
    val taxAmount: Int,
    val amount: Int,
    val payments: List<Payment>,
    val consumerDevice: ConsumerDevice
)
