/*
 * Wraps the payment browser details and converts them into the SDK's consumer device model.
 */
package com.alletro.app.models.payment

class ConsumerDevice(
    val browser: Browser,
) {
    /**
     * Copies only the six constructor values; the fixed Browser fields are not passed to the SDK
     * Browser.
     */
    fun toSdkModel(): com.alletro.sdk.models.payment.ConsumerDevice {
        return com.alletro.sdk.models.payment.ConsumerDevice(
            com.alletro.sdk.models.payment.Browser(
                deviceId = browser.deviceId,
                tzOffset = browser.tzOffset,
                colorDepth = browser.colorDepth,
                screenWidth = browser.screenWidth,
                screenHeight = browser.screenHeight,
                userAgent = browser.userAgent
            )
        )
    }
}
