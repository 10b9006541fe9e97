/*
 * Access and refresh token pair as received in JSON, and toModel copies both strings into the
 * domain Token.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.alletro.sdk.models.auth.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenDto(
    @Json(name = "access") val access: String,
    @Json(name = "refresh") val refresh: String,
) {
    fun toModel(): Token =
        Token(
            access = access,
            refresh = refresh,
        )
}
