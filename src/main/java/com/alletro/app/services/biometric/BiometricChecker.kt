/*
 * Reports whether the device can authenticate now with one of three authenticator classes. Each
 * check asks BiometricManager about a single authenticator flag and returns true only for
 * BIOMETRIC_SUCCESS. Any other status, such as no hardware or nothing enrolled, reads as false.
 */
package com.alletro.app.services.biometric

import android.content.Context
import androidx.biometric.BiometricManager

class BiometricChecker(context: Context) {
    /**
     * Created once from the context and reused by all three checks.
     */
    private val biometricManager: BiometricManager = BiometricManager.from(context)

    fun isCanAuthenticateStrong(): Boolean {
        val code = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        return code == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun isCanAuthenticateWeak(): Boolean {
        val code = biometricManager.canAuthenticate(
            BiometricManager
                .Authenticators.BIOMETRIC_WEAK
        )
        return code == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun isCanAuthenticateDeviceCredential(): Boolean {
        val code = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        return code == BiometricManager.BIOMETRIC_SUCCESS
    }
}
