/*
 * Envelope for the refresh response, holding the token object under the JSON key "tokens".
 */
package com.alletro.sdk.data.auth.remote

import com.alletro.sdk.data.auth.remote.dto.TokenDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenWrapperDto(
    @Json(name = "tokens")
    val token: TokenDto
)
