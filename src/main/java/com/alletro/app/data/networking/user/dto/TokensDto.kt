/*
 * Gson form of an access and refresh token pair; toModel copies both strings unchanged into
 * Tokens, as AuthResultDto.toModel requires.
 */
package com.alletro.app.data.networking.user.dto

import com.alletro.app.data.networking.user.Tokens
import com.google.gson.annotations.SerializedName

internal class TokensDto(
    @SerializedName("access") val access: String,
    @SerializedName("refresh") val refresh: String
) {

    fun toModel(): Tokens {
        return Tokens(
            access = access,
            refresh = refresh
        )
    }
}
