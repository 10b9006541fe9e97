/*
 * Authentication result that holds the consumer profile under the key consumer and the token pair
 * under tokens.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthResultDto(
    @Json(name = "consumer") val user: UserInfoDto,
    @Json(name = "tokens") val token: TokenDto,
)
