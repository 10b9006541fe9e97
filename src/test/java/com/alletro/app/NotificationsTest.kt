package com.alletro.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.app.presentation.ui.requests.RequestsFragmentArgs
import com.alletro.app.services.firebase.CloudMessagingService
import com.alletro.app.services.firebase.DelayedAction
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push and the notification history: the push service's part is played by handing the app's service a message. */
@RunWith(AndroidJUnit4::class)
class NotificationsTest : AppTest() {

    private val notificationManager
        get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)

    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_content).currentBackStackEntry

    /**
     * The process lifecycle that AlletroApp observes. On a device the startup provider ties it to the app's activities;
     * Robolectric runs no provider and keeps one owner for all tests, so the test moves it with the activity.
     */
    private fun process(state: Lifecycle.State) {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = state
    }

    @After
    fun processToBackground() = process(Lifecycle.State.CREATED)

    /** Starts the signed-in app on the placements tab, in the foreground. */
    private fun startSignedIn(): ActivityScenario<MainActivity> {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        return launchApp().also { scenario ->
            scenario.onActivity { activity -> waitUntil { activity.destination()?.destination?.id == R.id.placementsFragment } }
            process(Lifecycle.State.RESUMED)
        }
    }

    /** Sends the app to the background, as the home button does. */
    private fun ActivityScenario<MainActivity>.toBackground() {
        moveToState(Lifecycle.State.CREATED)
        process(Lifecycle.State.CREATED)
    }

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(CloudMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("x").setData(mapOf(*data)).build())

    private fun awaitNotification(): Notification {
        waitUntil { shadowOf(notificationManager).allNotifications.isNotEmpty() }
        return shadowOf(notificationManager).allNotifications.single()
    }

    /** What a tap hands the activity: the notification's intent, through a parcel as the system does. */
    private fun Notification.tapIntent(): Intent {
        val parcel = Parcel.obtain()
        shadowOf(contentIntent).savedIntent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /** The tap with the app in the background: the running activity comes back with the intent. */
    private fun ActivityScenario<MainActivity>.tap(notification: Notification) {
        val intent = notification.tapIntent()
        moveToState(Lifecycle.State.RESUMED)
        process(Lifecycle.State.RESUMED)
        onActivity { it.onNewIntent(intent) }
    }

    @Test
    fun aPushAboutARequestInTheBackgroundBecomesANotificationThatOpensTheRequest() {
        val scenario = startSignedIn()
        scenario.toBackground()
        push("type" to "appeal_new_message", "appealId" to "1", "title" to "Новое сообщение", "message" to "Мастер придёт завтра")

        val notification = awaitNotification()
        assertEquals("Новое сообщение", shadowOf(notification).contentTitle)
        assertEquals("Мастер придёт завтра", shadowOf(notification).contentText)
        scenario.tap(notification)
        scenario.onActivity { activity ->
            waitUntil { activity.destination()?.destination?.id == R.id.Requests }
            val args = RequestsFragmentArgs.fromBundle(activity.destination()!!.arguments!!)
            assertEquals(1, args.value!!.requestId)
            assertTrue("no pop-up for a push in the background", !activity.window.decorView.isShown(R.id.popUpNotificationLinearLayout))
        }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Течёт кран на кухне", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The app is not running: the tap starts it, and the info opens the history once the user is signed in. */
    @Test
    fun anInfoPushOpensTheNotificationHistoryWithTheServersList() {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        push("type" to "info", "title" to "Отключение воды", "message" to "3 июня не будет воды")

        launchApp(awaitNotification().tapIntent()).onActivity { activity ->
            waitUntil { activity.destination()?.destination?.id == R.id.notificationHistoryFragment }
        }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Пора передать показания").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("3 июня с 10:00 до 14:00 не будет холодной воды.").assertExists()
    }

    @Test
    fun aPushInTheForegroundShowsThePopUp() {
        val scenario = startSignedIn()
        push("type" to "info", "title" to "Плановые работы", "message" to "Лифт не работает до 18:00")

        scenario.onActivity { activity ->
            waitUntil { activity.window.decorView.isShown(R.id.popUpNotificationLinearLayout) }
            assertEquals("Плановые работы", activity.findViewById<TextView>(R.id.popUpNotificationTitleTextView)!!.text.toString())
            assertEquals("Лифт не работает до 18:00", activity.findViewById<TextView>(R.id.messagePopUpNotificationTextView)!!.text.toString())
        }
    }

    /** A second user, who holds Дача and one notification of his own. */
    private fun storeSecondUser() = synchronized(Backend.server.store) {
        val store = Backend.server.store
        store.getAsJsonArray("users").add(store.getAsJsonArray("users")[0].asJsonObject.deepCopy().apply {
            addProperty("id", "u2"); addProperty("phone", "+79007654321"); addProperty("email", "petrov@example.com")
        })
        store.getAsJsonArray("placements")[1].asJsonObject.addProperty("consumer", "u2")
        addNotification("u2", "Собрание жильцов")
    }

    private fun addNotification(consumer: String, title: String) = synchronized(Backend.server.store) {
        Backend.server.store.getAsJsonArray("notifications").add(com.google.gson.JsonParser.parseString("""{"consumer":"$consumer","title":"$title","text":"$title."}"""))
    }

    /** Whether a node shows exactly [text] (the badge's count). */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** After a logout and another user's sign-in, the badge and the bell's list are that user's, as the backend holds them now. */
    @Test
    fun afterAChangeOfUserTheBadgeAndTheListAreTheNewUsers() {
        storeSecondUser()
        val scenario = startSignedIn()
        scenario.onActivity { activity ->
            compose.waitUntil(15_000) { shows("2") } // the badge of the first user's two notifications
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.Profile
            activity.tapWhenShown(R.id.logoutTextViewButton)
            activity.openPhoneEmailInput()
            activity.type(R.id.phone_email_text_input_edit_text, "+79007654321")
            activity.tap(R.id.continueButtonCard)
            activity.confirmCode("+79007654321")
            activity.tapWhenShown(R.id.skipButtonCard)
            waitUntil { activity.destination()?.destination?.id == R.id.placementsFragment }
        }
        waitForText("Дача")
        compose.waitUntil(15_000) { shows("1") }
        assertFalse(shows("2"))
        tapTopBarEndButton()
        waitForText("Собрание жильцов")
        assertFalse(shows("Отключение воды"))
        // A notification that reaches the backend later shows when the list opens again.
        addNotification("u2", "Поверка счётчиков")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForText("Дача")
        tapTopBarEndButton()
        waitForText("Поверка счётчиков")
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        startSignedIn()
        Robolectric.setupService(CloudMessagingService::class.java).onNewToken("token-from-the-push-service")
        waitUntil { "token-from-the-push-service" in Backend.server.fcmTokens() }
    }

    /** Which notification a message becomes: a change of a request none, an unknown type the message's own plain one, with no action. */
    @Test
    fun onlyKnownMessagesCarryAnActionAndRequestChangesPostNothing() {
        val scenario = startSignedIn()
        scenario.toBackground()
        push("type" to "appeal_changed", "appealId" to "1")
        runCatching { waitUntil(1_000) { false } }
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

        push("type" to "survey", "gcm.n.e" to "1", "gcm.n.title" to "Опрос", "gcm.n.body" to "Оцените работу")
        val notification = awaitNotification()
        assertEquals("Опрос", shadowOf(notification).contentTitle)
        assertNull(shadowOf(notification.contentIntent).savedIntent.getParcelableExtra<DelayedAction>(DelayedAction.KEY))
    }

    /** Each push replaces the notification shown: the one left carries the newest push's action. */
    @Test
    fun theReplacingNotificationCarriesTheNewestAction() {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        push("type" to "appeal_new_message", "appealId" to "1", "title" to "Заявка 1", "message" to "Ответ по заявке 1")
        awaitNotification()
        push("type" to "appeal_new_message", "appealId" to "2", "title" to "Заявка 2", "message" to "Ответ по заявке 2")
        waitUntil { shadowOf(awaitNotification()).contentTitle == "Заявка 2" }
        val action = awaitNotification().tapIntent().getParcelableExtra<DelayedAction>(DelayedAction.KEY)
        assertEquals(2, (action as DelayedAction.OpenMessengerScreen).requestId)
    }
}
