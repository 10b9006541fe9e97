/*
 * Builds a ConsumerDeviceDto whose only content is the device's browser, converted by the injected
 * BrowserToDtoMapper; OrderToDtoMapper calls this only when an order carries a consumer device.
 */
package com.alletro.sdk.data.payment.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.payment.remote.dto.ConsumerDeviceDto
import com.alletro.sdk.models.payment.ConsumerDevice
import javax.inject.Inject

internal class ConsumerDeviceToDtoMapper @Inject constructor(private val browserToDtoMapper: BrowserToDtoMapper) :
    Mapper<ConsumerDevice, ConsumerDeviceDto> {
    override fun transform(source: ConsumerDevice): ConsumerDeviceDto {
        return ConsumerDeviceDto(browserToDtoMapper.transform(source.browser))
    }
}
