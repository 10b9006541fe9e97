package com.alletro.sdk.data.messenger

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire names differ from property names: "appeal" is requestId, "income" is isIncoming and "read"
 * is isRead.
 */
@JsonClass(generateAdapter = true)
data class RequestMessageDto(
    @Json(name = "text") val text: String,
    @Json(name = "appeal") val requestId: Int,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "income") val isIncoming: Boolean,
    @Json(name = "read") val isRead: Boolean
)
