/*
 * Marks a login string as either an email or a phone number.
 */
package com.alletro.app.data.repository.user

sealed class Login {
    abstract val value: String
    class Email(override val value: String) : Login()
    class PhoneNumber(override val value: String) : Login()
}
