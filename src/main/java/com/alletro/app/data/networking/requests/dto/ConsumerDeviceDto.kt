/*
 * Gson wrapper nesting the browser data under the key browser.
 */
package com.alletro.app.data.networking.requests.dto

import com.alletro.app.models.payment.ConsumerDevice
import com.google.gson.annotations.SerializedName

class ConsumerDeviceDto(
    @SerializedName("browser")
    val browser: BrowserDto,
) {
    companion object {
        /**
         * with(BrowserDto.Companion) puts BrowserDto's toDto extension in scope.
         */
        fun ConsumerDevice.toDto() =
            ConsumerDeviceDto(
                browser = with(BrowserDto.Companion) { browser.toDto() },
            )
    }
}
