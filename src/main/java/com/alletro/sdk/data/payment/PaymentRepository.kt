package com.alletro.sdk.data.payment

import com.alletro.sdk.data.payment.remote.PaymentRemoteDatasource
import com.alletro.sdk.models.payment.Order
import com.alletro.sdk.models.payment.PaymentRequest

import javax.inject.Inject

/**
 * Passes calls through to the remote datasource. A failed payment arrives as a failed Result, not
 * a thrown exception.
 */
internal class PaymentRepository @Inject constructor(
    private val paymentRemoteDatasource: PaymentRemoteDatasource,
) {
    /**
     * Creates order.
     *
     * @param order [Order] object with order information.
     * @return [Result] with [PaymentRequest] object.
     */
    suspend fun createOrder(order: Order) = paymentRemoteDatasource.createOrder(order)
}
