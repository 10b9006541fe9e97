/*
 * Gson registration body under keys fio, phone, email and code; phone and email are nullable.
 */
package com.alletro.app.data.auth

import com.google.gson.annotations.SerializedName

class RegistrationFormDto(
    @SerializedName("fio") val fullName: String,
    @SerializedName("phone") val phoneNumber: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("code") val confirmationCode: String,
)
