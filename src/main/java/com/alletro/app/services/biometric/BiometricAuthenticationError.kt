/*
 * Holds the code and text of a biometric prompt error.
 */
package com.alletro.app.services.biometric

class BiometricAuthenticationError(
    val code: Int,
    val errString: String
)
