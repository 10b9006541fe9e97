/*
 * Wraps any response payload under a single required "data" JSON field.
 */
package com.alletro.sdk.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ResponseWrapperDto<T>(@Json(name = "data") val data: T)
