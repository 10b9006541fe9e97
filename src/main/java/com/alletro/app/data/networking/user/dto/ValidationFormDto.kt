package com.alletro.app.data.networking.user.dto

import com.google.gson.annotations.SerializedName

/**
 * A new phone or email, sent to be checked before a confirmation code is asked for it.
 */
internal class PhoneValidationFormDto(@SerializedName("phone") val phone: String)

internal class EmailValidationFormDto(@SerializedName("email") val email: String)
