/*
 * Carries browser and device details under fixed JSON keys, with a Moshi adapter generated for it.
 * The companion's toDto copies a Browser model into this DTO field by field.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.alletro.sdk.models.payment.Browser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowserDto(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "acceptHeader") val acceptHeader: String = "application/json,charset=utf-8",
    @Json(name = "tzOffset") val tzOffset: Int,
    @Json(name = "platform") val platform: String = "android",
    @Json(name = "colorDepth") val colorDepth: Int,
    @Json(name = "screenW") val screenWidth: Int,
    @Json(name = "screenH") val screenHeight: Int,
    @Json(name = "userAgent") val userAgent: String,
    @Json(name = "language") val language: String = "Ru-ru",
    @Json(name = "javaEnabled") val isJavaEnabled: Boolean
) {
    companion object {
        /**
         * Every argument is passed from Browser, so the constructor defaults for acceptHeader,
         * platform and language are never used on this path. They apply only to direct
         * construction, or to parsing JSON in which those keys are absent.
         */
        fun Browser.toDto() = BrowserDto(
            deviceId = deviceId,
            acceptHeader = acceptHeader,
            tzOffset = tzOffset,
            platform = platform,
            colorDepth = colorDepth,
            screenWidth = screenWidth,
            screenHeight = screenHeight,
            userAgent = userAgent,
            language = language,
            isJavaEnabled = isJavaEnabled
        )
    }
}
