/*
 * Checks the PIN screen the app shows at start for a stored user with auto sign-in off. It covers
 * setting a PIN with a confirming repeat, refusing a wrong PIN, the forgotten-PIN route back to
 * sign-in, and biometric sign-in. Each test seeds the user, launches the app and waits on hint
 * texts, error dialogs or the navigation destination.
 */
package com.alletro.app

import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alletro.app.data.database.user.UserDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The PIN, from the app's start with a stored user. */
@RunWith(AndroidJUnit4::class)
class PinCodeTest : AppTest() {

    @Test
    fun aPinIsInstalledAndAMismatchedRepeatIsRefused() {
        // An empty stored PIN puts the screen into setup mode. startsWith is used because the hint
        // carries more text after that phrase.
        storeSeededUser(autoSignIn = false, pinCode = "")
        launchApp().onActivity { activity ->
            waitUntil { activity.text(R.id.pinCodeHintTextView)?.startsWith("Установите PIN-код") == true }
            activity.enterPin("1234")
            waitUntil { activity.text(R.id.pinCodeHintTextView) == "Повторите PIN-код" }
            // A repeat that differs from the first entry raises the error dialog. After the dialog
            // closes, the correct repeat is still accepted.
            activity.enterPin("1243")
            waitUntil { dialogText() == "Неверный PIN-код" }
            closeDialog()
            activity.enterPin("1234")
            waitUntil { activity.destination() == R.id.placementsFragment }
            // The saved PIN is the one entered twice.
            assertEquals("1234", storedUser()!!.pinCode)
        }
    }

    @Test
    fun aWrongPinIsRefusedOnTheNextStartAndTheRightOneSignsIn() {
        storeSeededUser(autoSignIn = false, pinCode = "1234")
        launchApp().onActivity { activity ->
            activity.enterPin("4321")
            waitUntil { dialogText() == "Неверный PIN-код" }
            closeDialog()
            activity.enterPin("1234")
            waitUntil { activity.destination() == R.id.placementsFragment }
        }
    }

    @Test
    fun aForgottenPinLeadsBackToSignIn() {
        storeSeededUser(autoSignIn = false, pinCode = "1234")
        launchApp().onActivity { activity ->
            activity.tapWhenShown(R.id.forgotPinButtonCard)
            waitUntil { activity.window.decorView.isShown(R.id.button_login) }
            // A forgotten PIN removes the stored user entirely, not just its PIN.
            assertNull(storedUser())
        }
    }

    @Test
    fun aFingerprintSignsInWhereTheDeviceAllowsIt() {
        val user = storeSeededUser(autoSignIn = false, pinCode = "1234")
        // Two conditions are set before launch: the seeded row is saved again with fingerprint
        // sign-in enabled, and the shadow BiometricManager reports that the device can
        // authenticate.
        runBlocking { GlobalContext.get().get<UserDao>().saveUser(user.copy(fingerPrintSignIn = true)) }
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(true)
        launchApp().onActivity { activity ->
            waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
            // A successful prompt signs in without any PIN being entered.
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            waitUntil { activity.destination() == R.id.placementsFragment }
        }
    }
}
