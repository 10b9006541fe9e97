/*
 * Holds one required BrowserDto under the JSON key browser, with its Moshi adapter generated from
 * the JsonClass annotation.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumerDeviceDto(
    @Json(name = "browser") val browser: BrowserDto,
)
