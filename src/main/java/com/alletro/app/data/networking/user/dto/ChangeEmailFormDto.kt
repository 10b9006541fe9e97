/*
 * Gson form with an email and its confirmation code, serialized under "code".
 */
package com.alletro.app.data.networking.user.dto

import com.google.gson.annotations.SerializedName

internal class ChangeEmailFormDto(
    @SerializedName("email") val email: String,
    @SerializedName("code") val confirmationCode: String
)
