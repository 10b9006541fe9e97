/*
 * Confirms payment on a request by mapping the domain confirmation to a DTO and posting it,
 * returning the response's data as a success.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.payment.remote.PaymentRequestAlletroDto
import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.payment.RequestPaymentConfirmation

internal suspend fun confirmPaymentSafely(
    service: NetworkService,
    datasource: RequestsRemoteDatasource,
    requestId: Int,
    confirmation: RequestPaymentConfirmation
): Result<PaymentRequestAlletroDto> =
    try {
        val dto = datasource.mappers.requestPaymentConfirmationToDtoMapper
            .transform(confirmation)
        val response = datasource.requestsApi.confirmPayment(requestId, dto)
        // Only the data payload of the response is kept. Any Exception from mapping or from the
        // call goes to toFailureResult instead.
        Result.success(response.data)
    } catch (exception: Exception) {
        service.toFailureResult(exception)
    }
