/*
 * Converts a domain Order into the request OrderDto: amounts pass through unchanged, each payment
 * is converted in list order, and the optional consumer device is converted only when present.
 */
package com.alletro.sdk.data.payment.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.payment.remote.dto.OrderDto
import com.alletro.sdk.models.payment.Order
import javax.inject.Inject

internal class OrderToDtoMapper @Inject constructor(
    private val paymentToDtoMapper: PaymentToDtoMapper,
    private val consumerDeviceToDtoMapper: ConsumerDeviceToDtoMapper,
) : Mapper<Order, OrderDto> {
    override fun transform(source: Order): OrderDto {

        val taxAmountInt = source.taxAmountCopecks
        val amountInt = source.amountCopecks

        val payments = source.payments.map { paymentToDtoMapper.transform(it) }

        // A null consumer device stays null in the DTO rather than producing an empty device.
        val consumerDevice = source.consumerDevice?.let { consumerDeviceToDtoMapper.transform(it) }


        return OrderDto(
            taxAmount = taxAmountInt,
            amount = amountInt,
            payments = payments,
            consumerDevice = consumerDevice
        )
    }

}
