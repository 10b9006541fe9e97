/*
 * Gson mapping of a consumer record with two converters into domain models. toModel builds a
 * Consumer that includes fullName, and toOldModel builds a ConsumerOld without it. Both replace a
 * null phone or email with an empty string, so neither model receives null for those fields.
 */
package com.alletro.app.data.networking.user.dto

import com.alletro.app.data.model.Consumer
import com.alletro.app.data.model.ConsumerOld
import com.google.gson.annotations.SerializedName

internal class ConsumerDto(
    @SerializedName("id") val id: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("fio") val fullName: String,
    @SerializedName("remindIndication") var remindIndication: Boolean,
    @SerializedName("remindPay") var remindPay: Boolean,
    @SerializedName("messageRSO") var messageRSO: Boolean,
    @SerializedName("personal") var personal: Boolean,
    @SerializedName("ad") var ad: Boolean
) {

    /**
     * fullName is dropped here; the five flags are copied as they stand.
     */
    fun toOldModel(): ConsumerOld {
        return ConsumerOld(
            id = id,
            phone = phone ?: "",
            email = email ?: "",
            remindIndication = remindIndication,
            remindPay = remindPay,
            messageRSO = messageRSO,
            personal = personal,
            ad = ad
        )
    }

    /**
     * Example: JSON with "phone": null gives a Consumer whose phone is "".
     */
    fun toModel(): Consumer {
        return Consumer(
            id = id,
            phone = phone ?: "",
            email = email ?: "",
            fullName = fullName,
            remindIndication = remindIndication,
            remindPay = remindPay,
            messageRSO = messageRSO,
            personal = personal,
            ad = ad
        )
    }
}
