/*
 * Builds a ConsumerDevice that wraps a Browser description. The Browser is made from the device's
 * ANDROID_ID, the timezone offset from DateTimeService, and the real display width and height from
 * DisplayInfoService.
 */
package com.alletro.app.services

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.alletro.app.common.utils.DateTimeService
import com.alletro.app.models.payment.Browser
import com.alletro.app.models.payment.ConsumerDevice

class ConsumerDeviceService(
    private val displayInfoService: DisplayInfoService,
    private val dateTimeService: DateTimeService,
    private val context: Context
) {
    @SuppressLint("HardwareIds")
    fun getConsumerDevice(): ConsumerDevice {
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // The arguments are positional, so their order must match Browser's constructor; the third
        // and last arguments are fixed values.
        val browser = Browser(
            deviceId,
            dateTimeService.getTimezoneOffset(),
            0,
            displayInfoService.displayWidth,
            displayInfoService.displayHeight,
            ""
        )

        return ConsumerDevice(browser)
    }
}
