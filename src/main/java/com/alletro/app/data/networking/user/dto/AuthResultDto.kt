/*
 * Gson mapping of a result holding a consumer and its tokens; toModel builds an AuthResult by
 * converting each part with its own toModel.
 */
package com.alletro.app.data.networking.user.dto

import com.alletro.app.data.auth.AuthResult
import com.google.gson.annotations.SerializedName

internal class AuthResultDto(
    @SerializedName("consumer") val consumer: ConsumerDto,
    @SerializedName("tokens") val tokens: TokensDto
) {

    fun toModel(): AuthResult {
        return AuthResult(
            consumer = consumer.toModel(),
            tokens = tokens.toModel()
        )
    }
}
