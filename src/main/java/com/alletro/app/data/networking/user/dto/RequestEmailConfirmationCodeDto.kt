package com.alletro.app.data.networking.user.dto

import com.google.gson.annotations.SerializedName

/**
 * The email is sent as "target", and method is "email" unless the caller sets it.
 */
internal class RequestEmailConfirmationCodeDto(
    @SerializedName("target") val email: String,
    @SerializedName("method") val method: String = "email"
)
