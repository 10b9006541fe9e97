package com.alletro.app.services

import android.util.Patterns

class ValidationService {
    /**
     * The whole string must match the Android pattern, not just a part of it.
     */
    fun String.isPhoneNumber(): Boolean {
        return Patterns.PHONE.matcher(this).matches()
    }

    fun String.isEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }
}
