/*
 * Holds a receipt's URL and number, both as strings, read from the JSON keys url and number.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptDto(
    @Json(name = "url")
    val url: String,
    @Json(name = "number")
    val number: String
)
