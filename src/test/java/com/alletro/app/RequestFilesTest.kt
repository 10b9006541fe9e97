package com.alletro.app

import android.app.DownloadManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alletro.app.presentation.ui.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Files and voice descriptions of requests: shown, played and opened from the requests tab. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class RequestFilesTest : AppTest() {

    private var attached: String? = null

    /** The file attached for a test goes after it, so other tests see the seed as it was. */
    @After
    fun deleteAttached() {
        attached?.let { name ->
            val token = Backend.signIn("+79001234567").getAsJsonObject("tokens").get("access").asString
            val delete = Request.Builder().url("${Backend.url}api/v1/appeal/1/$name/").delete().header("Authorization", "Bearer $token").build()
            OkHttpClient().newCall(delete).execute().use { check(it.isSuccessful) }
        }
    }

    /** A signed-in user on the requests tab, with a file the stand-in keeps attached to the seeded request 1. */
    private fun openRequestsTabWithFile(name: String, type: String): MainActivity {
        val token = Backend.signIn("+79001234567").getAsJsonObject("tokens").get("access").asString
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("files", name, ByteArray(256) { it.toByte() }.toRequestBody(type.toMediaType())).build()
        val upload = Request.Builder().url("${Backend.url}api/v1/appeal/1/").put(body).header("Authorization", "Bearer $token").build()
        OkHttpClient().newCall(upload).execute().use { check(it.isSuccessful) }
        attached = name
        return openRequestsTab()
    }

    /** A signed-in user on the requests tab. */
    private fun openRequestsTab() = openTab(R.id.Requests)

    /** Request 1 with a voice description (the name the app looks for), which the speaker's stand-in knows as 3 s long. */
    private fun openRequestsTabWithVoice() {
        val audio = "${Backend.url}files/1/accident_description.flac"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(3_000, 0))
        openRequestsTabWithFile("accident_description.flac", "audio/x-flac")
    }

    /** Taps the play button of the player whose time shows [time]: the button left of it. */
    private fun tapPlay(time: String) {
        waitForText(time)
        val timeBounds = text(time).fetchSemanticsNodes().first().boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction(), useUnmergedTree = true)
        buttons.fetchSemanticsNodes().withIndex().first { (_, node) ->
            node.boundsInRoot.let { it.right <= timeBounds.left && it.top < timeBounds.center.y && it.bottom > timeBounds.center.y }
        }.let { buttons[it.index].performClick() }
    }

    @Test
    fun theVoiceDescriptionPlaysInTheRequestsDetails() {
        openRequestsTabWithVoice()
        // The card shows the voice description in place of the text: the handyman's name opens it.
        tap("Сергеев Сергей")
        waitForText("Информация о заявке")
        // Prepared by the speaker's stand-in, the player shows the recording's length.
        tapPlay("0:03")
        // The speaker's stand-in plays on the clock: the player shows the time played.
        waitForText("0:01")
    }

    @Test
    fun aVoiceDescriptionPlaysInTheList() {
        openRequestsTabWithVoice()
        tapPlay("0:00")
        waitForText("0:01")
    }

    /** The creation's success step clears the requests list it started from; the app-wide player plays on. */
    @Test
    fun aVoiceDescriptionStillPlaysAfterARequestIsCreated() {
        openRequestsTabWithVoice()
        tap("Создать новую заявку")
        listOf("Протечка", "Квартира", "УК Дом", "Жилой дом").forEach(::tap)
        describeAndCreateRequest("Капает с потолка")
        tap("Хорошо")
        tap("Сергеев Сергей")
        waitForText("Информация о заявке")
        tapPlay("0:03")
        waitForText("0:01")
    }

    @Test
    fun aFileOfARequestOpensFromItsDetails() {
        openRequestsTabWithFile("act.pdf", "application/pdf")
        tap("Течёт кран на кухне")
        waitForText("Информация о заявке")
        tap("act.pdf")
        // The file opens in the web view screen, under the file's name.
        waitUntil { text("Информация о заявке").fetchSemanticsNodes().isEmpty() }
        waitForText("act.pdf")
    }

    @Test
    fun theReceiptOfAPaidRequestIsDownloadedFromItsMenu() {
        val receipt = "${Backend.url}files/2/receipt.pdf"
        val request = synchronized(Backend.server.store) {
            Backend.server.store.getAsJsonArray("requests").map { it.asJsonObject }.first { it.get("id").asInt == 2 }.apply {
                add("order", JsonParser.parseString("""{"id":"o2","number":7,"date":"2024-04-12T11:00:00Z","status":"paid","placementName":"Дача",
                    "payments":[],"receipt":{"url":"$receipt","number":"7"},"consumer":"u1","amount":150000,"taxAmount":0}"""))
            }
        }
        try {
            val activity = openRequestsTab()
            waitForText("Течёт кран на кухне")
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Не работает розетка", substring = true))
            tap("Не работает розетка")
            waitForText("Информация о заявке")
            // The details' menu: the top bar's end button, an icon only.
            val buttons = compose.onAllNodes(hasClickAction())
            buttons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.bottom < 60 }
                .maxBy { it.value.boundsInRoot.left }.let { buttons[it.index].performClick() }
            tap("Скачать квитанцию")
            val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
            waitUntil { downloads.requestCount == 1 }
            // Download ids run on across the process's tests: the one request is at the first id that has one.
            val download = generateSequence(0L) { it + 1 }.firstNotNullOf { downloads.getRequest(it) }
            assertEquals(receipt, shadowOf(download).uri.toString())
        } finally {
            synchronized(Backend.server.store) { request.add("order", JsonNull.INSTANCE) }
        }
    }
}
