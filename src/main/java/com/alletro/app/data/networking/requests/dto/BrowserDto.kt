/*
 * Gson request body describing the client browser, built from a Browser model by the companion
 * extension toDto, which copies each field by name.
 */
package com.alletro.app.data.networking.requests.dto

import com.alletro.app.models.payment.Browser
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so screenWidth and screenHeight go out as screenW and
 * screenH.
 */
class BrowserDto(
    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("acceptHeader")
    val acceptHeader: String = "application/json,charset=utf-8",

    @SerializedName("tzOffset")
    val tzOffset: Int,

    @SerializedName("platform")
    val platform: String = "android",

    @SerializedName("colorDepth")
    val colorDepth: Int,

    @SerializedName("screenW")
    val screenWidth: Int,

    @SerializedName("screenH")
    val screenHeight: Int,

    @SerializedName("userAgent")
    val userAgent: String,

    @SerializedName("language")
    val language: String = "Ru-ru",

    @SerializedName("javaEnabled")
    val isJavaEnabled: Boolean = true,
) {
    companion object {
        /**
         * Passes acceptHeader, platform and language from Browser, so their constructor defaults
         * go unused here; isJavaEnabled is not passed and is always true.
         */
        fun Browser.toDto() =
            BrowserDto(
                deviceId = deviceId,
                acceptHeader = acceptHeader,
                tzOffset = tzOffset,
                platform = platform,
                colorDepth = colorDepth,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                userAgent = userAgent,
                language = language,
            )
    }
}
