/*
 * User profile with contact data and boolean preference flags; as a data class it compares by
 * value across all nine fields.
 */
package com.alletro.sdk.models.auth

data class UserInfo(
    val id: String,
    val phoneNumber: String?,
    val fullName: String,
    val email: String?,
    val remindIndication: Boolean,
    val remindPay: Boolean,
    val messageRSO: Boolean,
    val isPersonal: Boolean,
    val ad: Boolean,
)
