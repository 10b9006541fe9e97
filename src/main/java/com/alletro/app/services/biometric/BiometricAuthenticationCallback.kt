/*
 * Adapts BiometricPrompt's callback into three plain lambdas, so callers react to outcomes without
 * subclassing. Each override runs the base implementation first and then the matching lambda.
 * Errors are turned into a BiometricAuthenticationError holding the code and the message as a
 * String.
 */
package com.alletro.app.services.biometric

import androidx.biometric.BiometricPrompt

class BiometricAuthenticationCallback(
    private val onError: (BiometricAuthenticationError) -> Unit,
    private val onFailed: () -> Unit,
    private val onSuccess: () -> Unit,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        onError(
            BiometricAuthenticationError(
                code = errorCode,
                errString = errString.toString()
            )
        )
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // Fires for a biometric that was read but not recognised, and the prompt stays open, so
        // this may run several times before success or error.
        onFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // The AuthenticationResult is dropped, so callers get no crypto object or authentication
        // type.
        onSuccess()
    }
}
