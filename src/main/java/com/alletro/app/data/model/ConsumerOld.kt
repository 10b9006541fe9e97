package com.alletro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The consumer's notification settings, sent back as the body of PUT consumer/.
 */
data class ConsumerOld(
    @SerializedName("id") val id: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("remindIndication") val remindIndication: Boolean,
    @SerializedName("remindPay") val remindPay: Boolean,
    @SerializedName("messageRSO") val messageRSO: Boolean,
    @SerializedName("personal") val personal: Boolean,
    @SerializedName("ad") val ad: Boolean
)
