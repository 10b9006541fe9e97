/*
 * Gson form sending the phone under "target"; method is "sms" unless given.
 */
package com.alletro.app.data.networking.user.dto

import com.google.gson.annotations.SerializedName

internal class RequestPhoneConfirmationCodeDto(
    @SerializedName("target") val phone: String,
    @SerializedName("method") val method: String = "sms"
)
