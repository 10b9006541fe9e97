/*
 * Top-level Gson payment request body: Order.toDto converts the order and, through the other
 * companions' toDto extensions, each payment and the consumer device.
 */
package com.alletro.app.data.networking.requests.dto

import com.alletro.app.models.payment.Order
import com.google.gson.annotations.SerializedName

class OrderDto(
    @SerializedName("taxAmount")
    val taxAmount: Int,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("payments")
    val payments: List<PaymentDto>,

    @SerializedName("consumerDevice")
    val consumerDevice: ConsumerDeviceDto,
) {
    companion object {
        /**
         * Payments keep their list order; this@toDto names the Order, since inside with the
         * companion is also a receiver.
         */
        fun Order.toDto() =
            OrderDto(
                taxAmount = this.taxAmount,
                amount = this.amount,
                payments = this.payments.map { with(PaymentDto.Companion) { it.toDto() } },
                consumerDevice = with(ConsumerDeviceDto.Companion) { this@toDto.consumerDevice.toDto() },
            )
    }
}
