/*
 * Builds a Receipt from the order's receipt URL and number, stamped with the order's own dateTime,
 * or returns null when the order has no receipt.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.RequestOrderDto
import com.alletro.sdk.models.requests.Receipt
import javax.inject.Inject

internal class RequestOrderToReceiptMapper @Inject constructor(): Mapper<RequestOrderDto, Receipt?> {
    override fun transform(source: RequestOrderDto) = source.receipt
        ?.let { dto -> Receipt(dto.url, dto.number, source.dateTime) }
}
