/*
 * Checks that a whole string matches Android's built-in phone or email pattern.
 */
package com.alletro.app.services

import android.util.Patterns

class ValidationService {
    fun isPhoneNumber(value: String): Boolean {
        return Patterns.PHONE.matcher(value).matches()
    }

    fun isEmail(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }
}
