/*
 * Drives the launched MainActivity through the sign-in flows by tapping and typing into its views,
 * then checks the screen it reaches, what the app stored locally and what Backend.server recorded.
 * Each test starts with launchApp() and does its work inside onActivity. Codes and login links are
 * read straight from Backend.server, so a flow can go on without outside input. The top-level
 * MainActivity extensions and dialog helpers below are shared with other tests. Several of them
 * poll with waitUntil until a view is shown before they tap or type, because views appear only
 * after the app's own work has run.
 */
package com.alletro.app

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.model.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.alletro.app.presentation.ui.MainActivity
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

/** Sign-in from the app's start, against the stand-in. */
@RunWith(AndroidJUnit4::class)
class SignInTest : AppTest() {

    /** The stand-in's consumer with [phone]. */
    private fun storedConsumer(phone: String) = synchronized(Backend.server.store) {
        // Locks the same store object that request handling may change while this reads it.
        // single() fails the test if no user or more than one user has the phone, so a duplicate
        // registration would also show up here.
        Backend.server.store.getAsJsonArray("users").map { it.asJsonObject }.single { it.get("phone").asString == phone }
    }

    @Test
    fun theEntryOpensTheTelegramAndMaxLinksAndTheOtherWay() {
        launchApp().onActivity { activity ->
            activity.tapWhenShown(R.id.button_login)
            // Each sign-in button should hand an ACTION_VIEW intent to the system. startedView
            // removes recorded intents as it reads them, so the second check sees only the intent
            // fired by the MAX tap.
            activity.tapWhenShown(R.id.telegramSignInButton)
            val telegram = startedView()
            assertTrue(telegram, telegram.startsWith("https://127.0.0.1:") && "/tg/" in telegram)
            activity.tap(R.id.maxSignInButton)
            val max = startedView()
            assertTrue(max, max.startsWith(Backend.url) && "/tg/" in max)
            activity.tap(R.id.button_alternative_login)
            // The alternative button must switch to the phone/e-mail form instead of opening a
            // browser.
            waitUntil { activity.window.decorView.isShown(R.id.phone_email_text_input_edit_text) }
        }
    }

    @Test
    fun thePhoneCodeSignsTheSeededUserInAndHisPlacementsShow() {
        launchApp().onActivity { activity ->
            activity.openPhoneEmailInput()
            // A domestic number with an 8 prefix, spaces and a dash. The code is then awaited
            // under +79001234567, so the app has to send the number in that form.
            activity.type(R.id.phone_email_text_input_edit_text, "8 900 123-45-67")
            activity.tap(R.id.continueButtonCard)
            activity.confirmCode("+79001234567")
            // The flow stops on a screen that offers skipButtonCard, and passing it must lead to
            // placementsFragment.
            activity.tapWhenShown(R.id.skipButtonCard)
            waitUntil { activity.destination() == R.id.placementsFragment }
            // storedUser reads the app's database, so this checks that the sign-in result was
            // saved locally with both tokens, and not only that the screen changed.
            val user = storedUser()!!
            assertEquals("u1" to "Иванов Иван Иванович", user.id to user.name)
            assertTrue(user.token.isNotEmpty() && user.refresh.isNotEmpty())
        }
        // Runs after onActivity has returned and uses the compose rule, because the placement list
        // is composed; "Квартира" must be among the signed-in user's placements.
        waitUntil { compose.onAllNodesWithText("Квартира").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aWrongEmailCodeIsRefusedWithTheServersMessageAndTheCodeIsResentAfterTheTimer() {
        launchApp().onActivity { activity ->
            activity.openPhoneEmailInput()
            activity.type(R.id.phone_email_text_input_edit_text, "ivanov@example.com")
            activity.tap(R.id.continueButtonCard)
            waitUntil { activity.window.decorView.isShown(R.id.timerTextView) }
            // Saved before the resend so it can later be typed as a stale code.
            val first = Backend.server.lastCode("ivanov@example.com")!!
            assertTrue(!activity.window.decorView.isShown(R.id.issueButtonCard))
            // Moves the main looper's clock forward 31 seconds without real waiting; after that
            // the resend button is expected to appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            activity.tapWhenShown(R.id.issueButtonCard)
            // Waits until there is both a new code for the address and a dialog, which is
            // dismissed without checking its text.
            waitUntil { Backend.server.lastCode("ivanov@example.com") != first && dialogText() != null }
            closeDialog()
            // The first code has been replaced, so it must be refused, and the server's message
            // must be shown as the dialog text.
            activity.type(R.id.text_input_edit_text, first)
            activity.tap(R.id.continueButtonCard)
            waitUntil { dialogText() == "Неверный код" }
            closeDialog()
            // The latest code is read again here; the PIN setup hint shows that it was accepted.
            activity.type(R.id.text_input_edit_text, Backend.server.lastCode("ivanov@example.com")!!)
            activity.tap(R.id.continueButtonCard)
            waitUntil { activity.text(R.id.pinCodeHintTextView)?.startsWith("Установите PIN-код") == true }
        }
    }

    @Test
    fun anInvalidPhoneOrEmailIsRefusedOnScreen() {
        launchApp().onActivity { activity ->
            activity.openPhoneEmailInput()
            // A phone number with letters and an e-mail with no dot in its domain. Each must stay
            // on PhoneEmailInputFragment and show the same field error.
            for (input in listOf("+7 900 abc-45-67", "ivanov@example")) {
                activity.type(R.id.phone_email_text_input_edit_text, input)
                activity.tap(R.id.continueButtonCard)
                waitUntil { activity.findViewById<TextInputLayout>(R.id.phone_text_input_layout)!!.error == "Неверный номер телефона или email" }
                assertEquals(R.id.PhoneEmailInputFragment, activity.destination())
            }
        }
    }

    @Test
    fun aNewPhoneRegistersWithTheAgreementsAndGoesOnToThePin() {
        launchApp().onActivity { activity ->
            activity.openPhoneEmailInput()
            activity.type(R.id.phone_email_text_input_edit_text, "+7 900 555-06-06")
            activity.tap(R.id.continueButtonCard)
            activity.confirmCode("+79005550606")
            waitUntil { activity.window.decorView.isShown(R.id.full_name_edit_text) }
            activity.type(R.id.full_name_edit_text, "Петров Пётр")
            val agreements = activity.findViewById<TextView>(R.id.agreementsTextView)!!
            // Orders the clickable spans by where they start in the text, so the first link pairs
            // with public_offer.html and the second with PDn.html. zip pairs only as many spans as
            // there are pages.
            val links = (agreements.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy(text::getSpanStart) }
            for ((link, page) in links.zip(listOf("public_offer.html", "PDn.html"))) {
                // Calling onClick directly fires the span as a tap would, and each span must start
                // a browser view of its static page.
                link.onClick(agreements)
                assertEquals("https://core.utility-app.example/static/$page", startedView())
            }
            activity.findViewById<View>(R.id.agreementsCheckbox)!!.performClick()
            activity.tap(R.id.registerButtonCard)
            waitUntil { activity.text(R.id.pinCodeHintTextView)?.startsWith("Установите PIN-код") == true }
            // Reads the server's record to confirm that the typed name was posted as fio.
            val stored = storedConsumer("+79005550606")
            assertEquals("Петров Пётр", stored.get("fio").asString)
        }
    }

    @Test
    fun aSecondContactGivenAtRegistrationIsCheckedThenConfirmedByItsOwnCode() {
        launchApp().onActivity { activity ->
            activity.openPhoneEmailInput()
            activity.type(R.id.phone_email_text_input_edit_text, "+7 900 555-07-07")
            activity.tap(R.id.continueButtonCard)
            activity.confirmCode("+79005550707")
            waitUntil { activity.window.decorView.isShown(R.id.full_name_edit_text) }
            activity.type(R.id.full_name_edit_text, "Сидоров Сидор")
            activity.findViewById<View>(R.id.agreementsCheckbox)!!.performClick()
            activity.type(R.id.credential_edit_text, "sidorov@example")
            activity.tap(R.id.registerButtonCard)
            // The address without a dot in its domain is refused on the form itself. The error is
            // checked right after the tap, with no wait, so the check must run before anything is
            // sent.
            assertEquals("Неверный email", activity.findViewById<TextInputLayout>(R.id.optional_credential_input_layout)!!.error)
            activity.type(R.id.credential_edit_text, "sidorov@example.com")
            activity.tap(R.id.registerButtonCard)
            // With a valid address the app moves to EmailConfirmation, and a separate code must
            // have been issued for that e-mail.
            waitUntil { activity.destination() == R.id.EmailConfirmation && Backend.server.lastCode("sidorov@example.com") != null }
            waitUntil { activity.window.decorView.isShown(R.id.timerTextView) }
            activity.type(R.id.text_input_edit_text, Backend.server.lastCode("sidorov@example.com")!!)
            activity.tap(R.id.continueButtonCard)
            waitUntil { activity.text(R.id.pinCodeHintTextView)?.startsWith("Установите PIN-код") == true }
            val stored = storedConsumer("+79005550707")
            // The confirmed second contact must end up on the same user record as the phone.
            assertEquals("sidorov@example.com", stored.get("email").asString)
        }
    }

    @Test
    fun theLoginLinkInBothFormsSignsTheUserInAndAUsedOneIsRefused() {
        launchApp().onActivity { activity ->
            waitUntil { activity.window.decorView.isShown(R.id.button_login) }
            val (authData, sign) = Backend.server.issueLoginLink("u1")
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alletro://login?authData=$authData&sign=$sign")))
            activity.tapWhenShown(R.id.skipButtonCard)
            waitUntil { activity.destination() == R.id.placementsFragment }
            assertEquals("u1", storedUser()?.id)

            // A fresh pair is issued because each link is expected to work once. This one arrives
            // as an https link, and this time the app must ask for the PIN.
            val (authData2, sign2) = Backend.server.issueLoginLink("u1")
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://mob.service.example/login?authData=$authData2&sign=$sign2")))
            waitUntil { activity.text(R.id.pinCodeHintTextView) == "Введите PIN-код" }

            // Reusing the first pair must be refused, with the message shown in a dialog.
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alletro://login?authData=$authData&sign=$sign")))
            waitUntil { dialogText() == "Ссылка недействительна" }
        }
    }
}

/**
 * The id of the nav graph's current destination, or null while there is none.
 */
fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_content).currentDestination?.id

/**
 * Null both when the view does not exist and when it is not shown, so a wait on this text also
 * waits for the view to be visible.
 */
fun MainActivity.text(id: Int): String? = findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

fun MainActivity.tap(id: Int) {
    // Does not wait, and throws if the view is missing; use tapWhenShown for views that appear
    // later.
    findViewById<View>(id)!!.performClick()
}

fun MainActivity.tapWhenShown(id: Int) {
    waitUntil { window.decorView.isShown(id) }
    tap(id)
}

fun MainActivity.type(id: Int, text: String) {
    // Sets the text directly, without key events; TextWatchers on the field still fire.
    findViewById<TextView>(id)!!.text = text
}

/** Types the code the stand-in sent to [target] and continues. */
fun MainActivity.confirmCode(target: String) {
    // Waits for both the issued code and the code field, because either can come first; the code
    // is read again after the wait.
    waitUntil { Backend.server.lastCode(target) != null && window.decorView.isShown(R.id.text_input_edit_text) }
    type(R.id.text_input_edit_text, Backend.server.lastCode(target)!!)
    tap(R.id.continueButtonCard)
}

fun MainActivity.openPhoneEmailInput() {
    tapWhenShown(R.id.button_login)
    tapWhenShown(R.id.button_alternative_login)
    waitUntil { window.decorView.isShown(R.id.phone_email_text_input_edit_text) }
}

/** Presses the PIN pad's digit keys, as a user types [pin]. */
fun MainActivity.enterPin(pin: String) {
    // Waits until the pad has children, because the keys may not exist yet.
    waitUntil { (findViewById<ViewGroup>(R.id.digitalKeyboardView)?.childCount ?: 0) > 0 }
    // Collects every TextView under the pad depth-first, in child order.
    fun keys(view: View): List<View> = when {
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { keys(view.getChildAt(it)) }
        else -> emptyList()
    }
    val pad = keys(findViewById(R.id.digitalKeyboardView)!!)
    // For each digit, finds the TextView whose text is exactly that digit and clicks its parent,
    // so the key's container must carry the click handler. The looper is idled after each press so
    // the app handles one digit at a time.
    for (digit in pin) {
        (pad.first { (it as TextView).text == digit.toString() }.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The title (or else the message) of the dialog on screen, if one is showing. */
fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
    listOf(R.id.titleTextView, R.id.messageTextView).map { dialog.findViewById<TextView>(it) }
        .firstOrNull { it?.visibility == View.VISIBLE }?.text?.toString()
}

fun closeDialog() {
    // Presses the latest dialog's positive button, then idles the main looper so the dismissal
    // finishes before the next step.
    ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The address of the next page the app hands to the host's browser. */
fun startedView(): String {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var intent: Intent? = null
    // nextStartedActivity removes one recorded intent per call and returns null when none are
    // left. The sequence therefore drains the queue until it finds an ACTION_VIEW and discards the
    // other intents it passes. The whole lookup repeats until such an intent appears.
    waitUntil { intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; intent != null }
    return intent!!.dataString!!
}

/** The user the app's own database holds as signed in. */
fun storedUser(): UserEntity? = runBlocking(Dispatchers.IO) { GlobalContext.get().get<UserDao>().getLastAuthorizedUserOrNull() }
