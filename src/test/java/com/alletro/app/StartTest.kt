/*
 * Launches the app with no stored user or with a seeded one and checks where the start routing
 * lands: the login button, the placements tab or the PIN prompt.
 */
package com.alletro.app

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The launcher opens the splash, then routes by the stored user. Also the README's start command. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun withNoStoredUserTheSignInEntryOpens() {
        launchApp().onActivity { activity ->
            waitUntil { activity.window.decorView.isShown(R.id.button_login) }
            val button = activity.findViewById<TextView>(R.id.button_login)!!
            assertEquals(activity.getString(R.string.auth), button.text.toString())
            // With native graphics mode the screenshot holds real rendered pixels; it is written
            // under target/screenshots.
            activity.window.decorView.saveScreenshot(File("target/screenshots/start.png"))
        }
    }

    @Test
    fun aStoredUserWithAutoSignInLandsOnThePlacementsTab() {
        // Stores the user with auto-sign-in on and a PIN before launch, so the start routing finds
        // this user.
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        launchApp().onActivity { activity ->
            waitUntil { activity.destination() == R.id.placementsFragment && activity.window.decorView.isShown(R.id.bottomNavigationView) }
            val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
            assertEquals(R.id.placementsFragment, menu.selectedItemId)
        }
    }

    @Test
    fun aStoredUserWithoutAutoSignInIsAskedForThePin() {
        storeSeededUser(autoSignIn = false, pinCode = "1234")
        launchApp().onActivity { activity ->
            waitUntil { activity.window.decorView.isShown(R.id.pinCodeHintTextView) }
            val hint = activity.findViewById<TextView>(R.id.pinCodeHintTextView)!!
            assertEquals("Введите PIN-код", hint.text.toString())
        }
    }
}
