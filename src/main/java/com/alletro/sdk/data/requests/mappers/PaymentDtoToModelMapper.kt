/*
 * Copies a payment DTO field by field into the RequestPayment model. Amounts stay as copeck
 * counts, tax is kept apart, and nothing is converted or rounded.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestPaymentDto
import com.alletro.sdk.models.requests.RequestPayment
import javax.inject.Inject

internal class PaymentDtoToModelMapper @Inject constructor() : Mapper<RequestPaymentDto, RequestPayment> {
    override fun transform(source: RequestPaymentDto) = RequestPayment(
        id = source.id,
        accountId = source.accountId,
        amountCopecks = source.amountCopecks,
        taxAmountCopecks = source.taxAmountCopecks
    )
}
