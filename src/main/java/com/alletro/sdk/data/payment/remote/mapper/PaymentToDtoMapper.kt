/*
 * Copies a domain Payment's account id, amount, tax amount and shop id into a PaymentDto without
 * conversion; OrderToDtoMapper applies it to every payment of an order.
 */
package com.alletro.sdk.data.payment.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.payment.remote.dto.PaymentDto
import com.alletro.sdk.models.payment.Payment
import javax.inject.Inject

internal class PaymentToDtoMapper @Inject constructor() : Mapper<Payment, PaymentDto> {
    override fun transform(source: Payment): PaymentDto {
        return PaymentDto(
            accountId = source.accountId,
            amountCopecks = source.amountCopecks,
            taxAmountCopecks = source.taxAmountCopecks,
            shopId = source.shopId,
        )
    }
}
