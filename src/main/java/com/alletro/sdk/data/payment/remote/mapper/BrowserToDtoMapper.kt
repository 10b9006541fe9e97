/*
 * Converts a payment Browser model into the BrowserDto sent over the wire, copying each of the ten
 * browser fields across by name with no conversion or checks.
 */
package com.alletro.sdk.data.payment.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.payment.remote.dto.BrowserDto
import com.alletro.sdk.models.payment.Browser
import javax.inject.Inject

internal class BrowserToDtoMapper @Inject constructor() : Mapper<Browser, BrowserDto> {
    /**
     * ConsumerDeviceToDtoMapper calls this for the browser held inside each consumer device.
     */
    override fun transform(source: Browser): BrowserDto {
        return BrowserDto(
            deviceId = source.deviceId,
            acceptHeader = source.acceptHeader,
            tzOffset = source.tzOffset,
            platform = source.platform,
            colorDepth = source.colorDepth,
            screenWidth = source.screenWidth,
            screenHeight = source.screenHeight,
            userAgent = source.userAgent,
            language = source.language,
            isJavaEnabled = source.isJavaEnabled
        )
    }

}
