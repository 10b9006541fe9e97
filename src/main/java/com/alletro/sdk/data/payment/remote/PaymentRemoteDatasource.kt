/*
 * Creates an order remotely. The domain Order is mapped to a DTO, sent through PaymentApi inside
 * NetworkService.wrapResult, and the unwrapped data is turned into a PaymentRequest.
 */
package com.alletro.sdk.data.payment.remote

import com.alletro.sdk.data.payment.remote.mapper.OrderToDtoMapper
import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.payment.Order
import com.alletro.sdk.models.payment.PaymentRequest

import javax.inject.Inject

internal class PaymentRemoteDatasource @Inject constructor(
    private val paymentApi: PaymentApi,
    private val networkService: NetworkService,
    private val orderToDtoMapper: OrderToDtoMapper,
) {
    /**
     * Creates order.
     *
     * @param order The [Order] to create.
     * @return [Result] object.
     *
     * Response is error when payment failed.
     */
    suspend fun createOrder(order: Order) = networkService.wrapResult {
        paymentApi.createOrder(orderToDtoMapper.transform(order)).data
    }.mapCatching { response ->
        val paymentURL = response.paymentURL ?: error("Payment failed (errorCode=${response.errorCode})")
        // Reached only when paymentURL is non-null. A null URL throws through error(), and
        // mapCatching turns that into a failed Result that carries the errorCode.
        PaymentRequest(paymentURL)
    }
}
