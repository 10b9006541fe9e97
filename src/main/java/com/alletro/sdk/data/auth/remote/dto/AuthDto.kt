/*
 * Pairs a user's auth data with its signature under the JSON keys authData and sign, and
 * User.toDto copies both from the model.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.alletro.sdk.models.auth.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthDto(
    @Json(name = "authData") val data: String,
    @Json(name = "sign") val sign: String,
) {
    companion object {
        fun User.toDto() = AuthDto(
            data = authData,
            sign = sign,
        )

    }
}
