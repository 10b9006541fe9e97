package com.alletro.sdk.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's error body, {"message": ...}.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponseMessageDto(@Json(name = "message") val message: String)
