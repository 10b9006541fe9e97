package com.alletro.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.model.UserEntity
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.sdk.di.MainModule
import com.alletro.sdk.services.main.AlletroService
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.Modifier
import sun.misc.Unsafe
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import android.provider.Settings
import org.junit.Rule
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The backend stand-in, started once for each Robolectric sandbox (test classes of other settings run in a sandbox of
 * their own, with an object of their own).
 */
object Backend {
    val server = StubServer()
    val url: String = server.start()

    /** Points the app's hosts at this stand-in; run before each test class, as its apps start after it. */
    fun pointTheAppHere() {
        System.setProperty("alletro.api.url", url)
        System.setProperty("alletro.dadata.url", "${url}dadata/")
        System.setProperty("alletro.playlist.url", "${url}youtube/")
        System.setProperty("alletro.maps.url", "${url}maps/")
        System.setProperty("alletro.appmetrica.key", UUID.randomUUID().toString())
    }

    /** Signs [target] in over the backend's own API, as another device would, and returns its tokens. */
    fun signIn(target: String): JsonObject {
        post("auth/send_code/", """{"target":"$target"}""")
        val code = server.lastCode(target)!!
        return post("auth/login/", """{"target":"$target","code":"$code"}""").getAsJsonObject("data")
    }

    private fun post(path: String, json: String): JsonObject {
        val request = Request.Builder().url("${url}api/v1/$path")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}

/** Base of the app's tests: the stand-in runs before the app starts; Koin's global graph goes with each test's app. */
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.pointTheAppHere()
        }
    }

    /** Drives the sdk's Compose screens: their frame clock, and infinite animations kept from running forever. */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** What the device does for every app: its id, and Firebase started by its init provider from the manifest. */
    @Before
    fun device() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        FirebaseApp.initializeApp(context)
    }

    private lateinit var seeded: JsonObject

    /** Each test changes the stand-in's store; the next one finds it as this one did. */
    @Before
    fun keepStore() {
        seeded = synchronized(Backend.server.store) { Backend.server.store.deepCopy() }
    }

    @After
    fun restoreStore() = synchronized(Backend.server.store) {
        val store = Backend.server.store
        store.keySet().toList().forEach { store.remove(it) }
        seeded.entrySet().forEach { store.add(it.key, it.value) }
    }

    /** A signed-in user on the bottom menu's [tab]; the app closes after the test. */
    protected fun openTab(tab: Int): MainActivity {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        lateinit var activity: MainActivity
        launchApp().onActivity { activity = it }
        waitUntil { activity.window.decorView.isShown(R.id.bottomNavigationView) }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = tab
        return activity
    }

    /** The nodes of the sdk's screens that show [value]. */
    protected fun text(value: String) = compose.onAllNodesWithText(value, substring = true, useUnmergedTree = true)

    protected fun waitForText(value: String) = try {
        waitUntil { text(value).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: IllegalStateException) {
        // What the screen shows instead, for the report.
        println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE)); throw e
    }

    /** Taps what shows [value], scrolled into view first, as a user would. */
    protected fun tap(value: String) {
        waitForText(value)
        // The screen's entry transition ends first.
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        text(value).onLast().apply { runCatching { performScrollTo() } }.performClick()
    }

    /** Taps the top bar's end button (the requests list's filter, the details' menu): it shows an icon only. */
    protected fun tapTopBarEndButton() {
        val buttons = compose.onAllNodes(hasClickAction())
        buttons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.bottom < 60 }
            .maxBy { it.value.boundsInRoot.left }.let { buttons[it.index].performClick() }
    }

    /** The request creation's last steps: [description], no files, the full name as stored, then create. */
    protected fun describeAndCreateRequest(description: String) {
        waitForText("Опишите вашу заявку")
        compose.onNode(hasSetTextAction()).performTextInput(description)
        tap("Продолжить")
        waitForText("Прикрепите фото")
        tap("Продолжить")
        waitForText("Подтвердите ваше ФИО")
        tap("Продолжить")
        tap("Создать заявку")
    }

    @After
    fun stopAppGraph() {
        // Every app that the test opened closes first, so nothing of it keeps running into the next test.
        openedApps.asReversed().forEach { it.close() }
        openedApps.clear()
        stopKoin()
        unbindSdkGraph()
    }
}

/**
 * The sdk keeps its Hilt entry point (and what it took from it) in statics, bound by the first Application of
 * the process; each test has an Application of its own, so they are unbound for the next test's app to bind.
 */
private fun unbindSdkGraph() {
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    val entryPoint = Class.forName("com.alletro.sdk.services.main.AlletroService\$AlletroServiceEntryPoint")
    AlletroService::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }.forEach { field ->
        val value: Any? = when {
            field.name == "_entryPointAccessor" -> null
            field.name.endsWith("\$delegate") -> lazy {
                entryPoint.getMethod(field.name.removeSuffix("\$delegate"))
                    .invoke(EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext<Context>(), entryPoint))
            }
            else -> return@forEach
        }
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
    }
    // Built once, over the token store of the app that built it.
    MainModule.authInterceptor = null
}

/** The apps that the running test opened; [AppTest] closes them when it ends. */
private val openedApps = mutableListOf<ActivityScenario<MainActivity>>()

/** Opens the app as a user does: the launcher intent of its package. */
fun launchApp(): ActivityScenario<MainActivity> {
    val context = ApplicationProvider.getApplicationContext<Context>()
    return launchApp(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
}

/** Opens the app with [intent]; it closes when the test ends. */
fun launchApp(intent: Intent): ActivityScenario<MainActivity> = ActivityScenario.launch<MainActivity>(intent).also { openedApps += it }

/** Runs the main looper (and the clock) until [condition] holds: the app's work runs on it and on IO threads. */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Stores the seeded user in the app's own database, as a finished sign-in leaves it. */
fun storeSeededUser(autoSignIn: Boolean, pinCode: String): UserEntity {
    val tokens = Backend.signIn("+79001234567").getAsJsonObject("tokens")
    val user = UserEntity(
        id = "u1", name = "Иванов Иван", phone = "+79001234567", email = "ivanov@example.com", pinCode = pinCode,
        token = tokens.get("access").asString, refresh = tokens.get("refresh").asString, lastAuth = true,
        photoPath = "", autoSignIn = autoSignIn, fingerPrintSignIn = false, showPlacementTooltip = false,
        notificationEnable = true, firstLogin = false,
    )
    runBlocking { GlobalContext.get().get<UserDao>().saveUser(user) }
    return user
}

fun View.isShown(id: Int): Boolean = findViewById<View>(id)?.isShown == true

/** Saves what [view] shows as a PNG (under @GraphicsMode(NATIVE)). */
fun View.saveScreenshot(file: File) {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
