/*
 * Consumer profile as received in JSON: id and fio are non-null strings, phone and email may be
 * null, and the five flags are non-null booleans under renamed properties.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserInfoDto(
    @Json(name = "id") val id: String,
    @Json(name = "phone") val phoneNumber: String?,
    @Json(name = "fio") val fullName: String,
    @Json(name = "email") val email: String?,
    @Json(name = "remindIndication") val remindIndication: Boolean,
    @Json(name = "remindPay") val remindPay: Boolean,
    @Json(name = "messageRSO") val messageRSO: Boolean,
    @Json(name = "personal") val isPersonal: Boolean,
    @Json(name = "ad") val ad: Boolean,
)
