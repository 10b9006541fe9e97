/*
 * Registration outcome: one shared success, or a failure holding a nullable error message per form
 * field.
 */
package com.alletro.app.data.networking.user

sealed class RegistrationResult {
    data object Success : RegistrationResult()
    class Failure(
        val fullNameErrorMessage: String?,
        val phoneNumberErrorMessage: String?,
        val emailErrorMessage: String?,
    ) : RegistrationResult()
}
