/*
 * Generic envelope pairing a response payload with its status and message.
 */
package com.alletro.app.data.model

data class APIResponse<out T>(
    val status: ApiResponseStatus,
    val message: String,
    val data: T
)
