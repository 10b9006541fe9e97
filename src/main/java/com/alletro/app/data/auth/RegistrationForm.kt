/*
 * Holds the full name, credential and confirmation code passed to register.
 */
package com.alletro.app.data.auth

import com.alletro.app.presentation.ui.auth.registration.Credential

class RegistrationForm(
    val fullName: String,
    val credential: Credential,
    val confirmationCode: String,
)
