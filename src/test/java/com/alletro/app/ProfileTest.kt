/*
 * Covers the profile tab and the screens it opens: the user switcher, logout, editing the name,
 * photo, phone, e-mail and PIN, notification switches, help and FAQ, and the about screens. Each
 * test goes through onProfile, which signs in, switches the bottom menu to Profile, and waits for
 * the card to show the user's name before running its block on the activity. Changes are checked
 * on both sides, on the backend user record through consumer() and on the device through the
 * UserDao from the Koin container. Screens are opened with openFrom, which waits for the new
 * destination and for the old screen's view to leave the hierarchy.
 */
package com.alletro.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.presentation.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The profile tab and the screens it opens, from the launcher with a signed-in user. */
@RunWith(AndroidJUnit4::class)
class ProfileTest : AppTest() {

    /**
     * Fetches the DAO from Koin's global context on each call.
     */
    private fun dao() = GlobalContext.get().get<UserDao>()
    /**
     * Blocks the test while u1 is read on the IO dispatcher.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { dao().getUserById("u1") }
    private fun consumer() = synchronized(Backend.server.store) {
        // deepCopy detaches the record from the store, so it can be read after the lock is
        // released without seeing later changes.
        Backend.server.store.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asString == "u1" }.deepCopy()
    }

    /** Opens the app signed in and taps the bottom menu's Profile item, then runs [block] on the activity. */
    private fun onProfile(pinCode: String = "1234", block: (MainActivity) -> Unit) {
        storeSeededUser(autoSignIn = true, pinCode = pinCode)
        launchApp().onActivity { activity ->
            waitUntil { activity.destination() == R.id.placementsFragment }
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.Profile
            waitUntil { activity.text(R.id.userFio) == "Иванов Иван" }
            block(activity)
        }
    }

    private fun MainActivity.openFrom(id: Int, destination: Int) {
        tap(id)
        // Both conditions are needed: the destination id alone may change before the previous
        // screen's views are removed.
        waitUntil { destination() == destination && findViewById<View>(id) == null }
    }

    /**
     * Looks for "DefaultDialog" in the child fragment manager of the navigation host's current
     * primary fragment, where screens open their dialogs. It returns false when there is no
     * primary fragment.
     */
    private fun MainActivity.dialogShown() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)!!
        .childFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("DefaultDialog") != null

    /** A user's tap on a switch: the press, then its end. */
    private fun View.touch() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Both events share one timestamp and land at point (5, 5) inside the view. This path goes
        // through the switch's own touch handling rather than performClick.
        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, 5f, 5f, 0))
    }

    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun theCardShowsTheUserAndTheSwitcherOpensAnotherUsersPin() {
        // A second user, u2, not marked as last authorized, is saved next to the seeded user so
        // the switcher lists two profiles.
        val other = storeSeededUser(autoSignIn = true, pinCode = "1234").copy(id = "u2", name = "Петров Пётр", lastAuth = false)
        runBlocking { dao().saveUser(other) }
        onProfile { activity ->
            activity.tap(R.id.iconDown)
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.profileList)?.childCount == 2 }
            val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.profileList)!!.rows()
            // Picks the row that contains the second user's name anywhere in its hierarchy.
            rows.first { (it as android.view.ViewGroup).findText("Петров Пётр") }.performClick()
            // Choosing another user leads to that user's PIN entry.
            waitUntil { activity.destination() == R.id.PinCode && activity.text(R.id.pinCodeHintTextView) == "Введите PIN-код" }
        }
    }

    @Test
    fun logOutOpensTheSignInEntryAndForgetsTheLastUser() {
        onProfile { activity ->
            activity.tap(R.id.logoutTextViewButton)
            waitUntil { activity.destination() == R.id.LoginNewFragment }
            // Logging out leaves no last authorized user on the device.
            assertEquals(null, runBlocking(Dispatchers.IO) { dao().getLastAuthorizedUserOrNull() })
        }
    }

    @Test
    fun aNewNameIsSavedOnTheBackendAndOnTheDevice() {
        onProfile { activity ->
            activity.openFrom(R.id.profileText, R.id.PersonalInfo)
            waitUntil { activity.findViewById<EditText>(R.id.fio_edit)?.text?.toString() == "Иванов Иван" }
            activity.findViewById<EditText>(R.id.fio_edit)!!.setText("Петров Пётр")
            // The permission dialog and the photo picker are the host's: the user allows, then picks an image.
            activity.tap(R.id.attachRoomImage)
            // Waits for the permission request before answering it.
            waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val ask = shadowOf(activity).lastRequestedPermission
            // An array of zeros is PERMISSION_GRANTED for every permission asked.
            activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
            lateinit var picker: Intent
            // Saves the picker intent as it is taken off the queue, so the result can be delivered
            // against it.
            waitUntil { shadowOf(activity).nextStartedActivity?.also { picker = it }?.action == Intent.ACTION_OPEN_DOCUMENT }
            val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
            // Registers a 16-byte stream for the URI, so the app can open the picked document.
            shadowOf(activity.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(ByteArray(16)))
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo))
            activity.tap(R.id.editUserBtn)
            // The alert dialog signals that saving finished.
            waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals("Петров Пётр", consumer().get("fio").asString)
            assertEquals("Петров Пётр", stored().name)
            // The device stores the picked URI as a string.
            assertEquals(photo.toString(), stored().photoPath)
        }
    }

    @Test
    fun anEmptyNameIsRefusedBeforeAnyRequest() {
        onProfile { activity ->
            activity.openFrom(R.id.profileText, R.id.PersonalInfo)
            waitUntil { activity.findViewById<EditText>(R.id.fio_edit)?.text?.isNotEmpty() == true }
            // A name made only of spaces counts as empty.
            activity.findViewById<EditText>(R.id.fio_edit)!!.setText("  ")
            activity.tap(R.id.editUserBtn)
            waitUntil { activity.findViewById<EditText>(R.id.fio_edit)!!.error == "Введите ФИО" }
            // The backend still holds the original full name.
            assertEquals("Иванов Иван Иванович", consumer().get("fio").asString)
        }
    }

    @Test
    fun thePinSwitchIsStoredAndANewPhoneIsConfirmedByCode() {
        onProfile { activity ->
            activity.openFrom(R.id.securityText, R.id.EntranceSecurity)
            waitUntil { activity.text(R.id.phoneValue) == "+79001234567" }
            val pinSwitch = activity.findViewById<SwitchCompat>(R.id.switchAutoSignIn)!!
            // The switch starts unchecked. Once it is turned on, the stored autoSignIn becomes
            // false, so the switch shows the opposite of that flag.
            assertFalse(pinSwitch.isChecked)
            pinSwitch.touch()
            waitUntil { pinSwitch.isChecked && !stored().autoSignIn }

            activity.openFrom(R.id.phoneItemLinearLayout, R.id.EditPhone)
            activity.findViewById<EditText>(R.id.phoneValue)!!.setText("+79005556677")
            activity.tap(R.id.editUserBtn)
            activity.confirmCode("+79005556677")
            waitUntil { activity.destination() == R.id.EntranceSecurity }
            assertEquals("+79005556677", consumer().get("phone").asString)
            // The device copy may update after the screen changes, so it is awaited rather than
            // asserted.
            waitUntil { stored().phone == "+79005556677" }
        }
    }

    @Test
    fun changingThePinAsksForTheNewOneTwiceAndStoresIt() {
        onProfile { activity ->
            activity.openFrom(R.id.securityText, R.id.EntranceSecurity)
            activity.openFrom(R.id.pinCodeItemLinearLayout, R.id.PinCode)
            // The new PIN is entered twice, each time after the keypad is present. Each digit's
            // key is found by digitKey.
            repeat(2) {
                waitUntil { activity.findViewById<View>(R.id.value) != null }
                "5678".forEach { digit -> activity.window.decorView.digitKey(digit).performClick() }
            }
            waitUntil { activity.destination() == R.id.EntranceSecurity }
            waitUntil { stored().pinCode == "5678" }
        }
    }

    @Test
    fun aNewEmailIsConfirmedByCodeAndAWrongCodeChangesNothing() {
        onProfile { activity ->
            activity.openFrom(R.id.securityText, R.id.EntranceSecurity)
            activity.openFrom(R.id.emailItemLinearLayout, R.id.EditEmail)
            waitUntil { activity.findViewById<EditText>(R.id.email_current_value)!!.text.toString() == "ivanov@example.com" }
            activity.findViewById<EditText>(R.id.email_value)!!.setText("new@example.com")
            activity.tap(R.id.editUserBtn)
            waitUntil { Backend.server.lastCode("new@example.com") != null && activity.destination() == R.id.EmailConfirmation }
            val code = Backend.server.lastCode("new@example.com")!!
            // Picks a wrong code that is sure to differ from the one sent.
            activity.findViewById<EditText>(R.id.text_input_edit_text)!!.setText(if (code == "111111") "222222" else "111111")
            activity.tap(R.id.continueButtonCard)
            waitUntil { activity.dialogShown() }
            // After the error dialog, the backend e-mail is unchanged.
            assertEquals("ivanov@example.com", consumer().get("email").asString)
            activity.findViewById<EditText>(R.id.text_input_edit_text)!!.setText(code)
            activity.tap(R.id.continueButtonCard)
            waitUntil { activity.destination() == R.id.EntranceSecurity }
            assertEquals("new@example.com", consumer().get("email").asString)
        }
    }

    @Test
    fun aSwitchIsReadFromAndSavedToTheConsumer() {
        onProfile { activity ->
            activity.openFrom(R.id.notificationText, R.id.UserNotificationFragment)
            val ad = activity.findViewById<SwitchCompat>(R.id.advertisement_notification_switch)!!
            val pay = activity.findViewById<SwitchCompat>(R.id.payment_notification_switch)!!
            // The payment reminder switch must load as checked and the advertising one as
            // unchecked.
            waitUntil { pay.isChecked }
            assertFalse(ad.isChecked)
            ad.performClick()
            // Toggling one switch saves only that flag, and remindPay stays true.
            waitUntil { consumer().get("ad").asBoolean }
            assertTrue(consumer().get("remindPay").asBoolean)
        }
    }

    @Test
    fun helpListsThePlaylistOpensAVideoAndTheFaqOpensAnAnswer() {
        onProfile { activity ->
            activity.openFrom(R.id.helpTextViewButton, R.id.HelpUserFragment)
            val videos = activity.findViewById<RecyclerView>(R.id.videoContainer)!!
            waitUntil { videos.childCount == 2 }
            assertEquals("Как оплатить услуги", videos.getChildAt(0).findViewById<TextView>(R.id.instruction)!!.text.toString())
            videos.getChildAt(0).performClick()
            // Read without waiting, so the row's click must start the video activity
            // synchronously.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals("https://www.youtube.com/watch?v=vid1", opened.dataString)

            activity.openFrom(R.id.text, R.id.UserFaq)
            val faq = activity.findViewById<RecyclerView>(R.id.faqList)!!
            waitUntil { faq.childCount == 2 }
            val answer = faq.getChildAt(1).findViewById<TextView>(R.id.descriptionVersion)!!
            // The answer stays hidden until its row is clicked.
            assertFalse(answer.isShown)
            faq.getChildAt(1).performClick()
            waitUntil { faq.getChildAt(1).findViewById<TextView>(R.id.descriptionVersion)!!.isShown }
            assertEquals("С 15 по 25 число каждого месяца.", faq.getChildAt(1).findViewById<TextView>(R.id.descriptionVersion)!!.text.toString())
        }
    }

    @Test
    fun aboutShowsTheVersionHistoryAndWritesToTheDeveloper() {
        onProfile { activity ->
            activity.openFrom(R.id.InfoAppText, R.id.AboutApp)
            activity.openFrom(R.id.historyVersionText, R.id.HistoryVersion)
            val versions = activity.findViewById<RecyclerView>(R.id.historyVersionContainer)!!
            waitUntil { versions.childCount == 1 }
            val row = versions.getChildAt(0)
            assertEquals("Версия 2.0.2", row.findViewById<TextView>(R.id.versionText)!!.text.toString())
            // The arrow expands the version's description.
            row.findViewById<View>(R.id.arrow)!!.performClick()
            waitUntil { versions.getChildAt(0).findViewById<View>(R.id.descriptionVersion)!!.isShown }

            // Back returns to the about screen before the developer contact is opened.
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil { activity.destination() == R.id.AboutApp && activity.findViewById<View>(R.id.connectDeveloperText) != null }
            activity.openFrom(R.id.connectDeveloperText, R.id.ConnectDeveloper)
            activity.findViewById<EditText>(R.id.senderEdit)!!.setText("Вопрос")
            activity.tap(R.id.sendToDeveloper)
            val chooser = shadowOf(activity).nextStartedActivity
            // The started intent is a chooser, and the SEND intent it wraps carries the typed
            // subject.
            val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, mail.action)
            assertEquals("Вопрос", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    /**
     * Searches depth-first for a TextView with id value whose text is the digit and returns its
     * parent, the key. runCatching skips subtrees that throw, and error is raised when nothing
     * matches.
     */
    private fun View.digitKey(digit: Char): View = if (id == R.id.value && (this as TextView).text.toString() == digit.toString()) parent as View
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { g.getChildAt(it).digitKey(digit) }.getOrNull() } }
            ?: error("no key $digit")

    /**
     * Searches recursively for a descendant TextView whose text equals the given text exactly.
     */
    private fun android.view.ViewGroup.findText(text: String): Boolean = (0 until childCount).any {
        when (val child = getChildAt(it)) {
            is TextView -> child.text.toString() == text
            is android.view.ViewGroup -> child.findText(text)
            else -> false
        }
    }
}
