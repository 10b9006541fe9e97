/*
 * Maps a nullable order DTO to the order model, copying its scalar fields. It delegates payments
 * to PaymentDtoToModelMapper and receipt building to RequestOrderToReceiptMapper, which receives
 * the whole order DTO.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestOrderDto
import com.alletro.sdk.models.requests.RequestOrder
import javax.inject.Inject

internal class RequestOrderDtoToModelMapper @Inject constructor(
    private val requestPaymentDtoToModelMapper: PaymentDtoToModelMapper,
    private val requestOrderToReceiptMapper: RequestOrderToReceiptMapper
) : Mapper<RequestOrderDto?, RequestOrder?>  {
    /**
     * A null order returns null. Otherwise payments the payment mapper turns into null are left
     * out of the list, and receipt is null when the order has none.
     */
    override fun transform(source: RequestOrderDto?) = source?.run {
        RequestOrder(
            id = id,
            number = number,
            dateTime = dateTime,
            status = status,
            placementName = placementName,
            amountCopecks = amountCopecks,
            taxAmountCopecks = taxAmountCopecks,
            payments = source.payments.mapNotNull(requestPaymentDtoToModelMapper::transform),
            receipt = requestOrderToReceiptMapper.transform(source),
            consumer = source.consumer
        )
    }
}
