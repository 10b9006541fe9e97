/*
 * Converts a payment confirmation model into its request DTO. Amount and tax amount are copied as
 * they are, and the nested consumer device is handed to the injected device mapper.
 */
package com.alletro.sdk.data.requests.mappers

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.payment.remote.mapper.ConsumerDeviceToDtoMapper
import com.alletro.sdk.data.requests.dto.RequestPaymentConfirmationDto
import com.alletro.sdk.models.payment.RequestPaymentConfirmation
import javax.inject.Inject

internal class RequestPaymentConfirmationToDtoMapper @Inject constructor(
    private val consumerDeviceToDtoMapper: ConsumerDeviceToDtoMapper,
) : Mapper<RequestPaymentConfirmation, RequestPaymentConfirmationDto> {
    override fun transform(source: RequestPaymentConfirmation): RequestPaymentConfirmationDto {
        // A null consumer device stays null in the DTO, because the device mapper runs only when a
        // device is present.
        return RequestPaymentConfirmationDto(
            amount = source.amount,
            taxAmount = source.taxAmount,
            consumerDevice = source.consumerDevice?.let { consumerDeviceToDtoMapper.transform(it) },
        )
    }
}
