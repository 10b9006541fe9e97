/*
 * Retrofit endpoint that POSTs an order body to order/ and returns the payment payload inside a
 * response wrapper.
 */
package com.alletro.sdk.data.payment.remote

import com.alletro.sdk.data.payment.remote.dto.OrderDto
import com.alletro.sdk.data.remote.ResponseWrapperDto

import retrofit2.http.Body
import retrofit2.http.POST

internal interface PaymentApi {
    @POST("order/")
    suspend fun createOrder(@Body orderDto: OrderDto): ResponseWrapperDto<PaymentRequestAlletroDto>
}
