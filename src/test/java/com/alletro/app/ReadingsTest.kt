/*
 * Drives the app's meter screens under Robolectric and checks the results on screen, in
 * Backend.server.store, or in Robolectric's camera and download shadows. Each test first calls
 * openMeters, which seeds and signs in a user and walks from a placement to its meters. Keys and
 * buttons that have no text of their own are found by geometry, comparing their bounds in root
 * with those of a labelled node in the same row. Reads of the server's store lock on the store
 * object itself.
 */
package com.alletro.app

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The meters of a placement, entering a reading, the torch key, and the consumption history with its download. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, which shows both placements
class ReadingsTest : AppTest() {


    private fun click(text: String) {
        // Waits up to 15 s for a node with the text. runCatching turns a failed fetch into false
        // so the wait keeps polling, and the first match is the one tapped.
        compose.waitUntil(15_000) { runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }
        compose.onAllNodesWithText(text)[0].performClick()
    }

    /** From the placements tab to the meters of [placement]: Квартира's ХВС кухня (last reading 120.5), Дача's Электросчётчик (4520, no last values). */
    private fun openMeters(placement: String = "Квартира") {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        launchApp()
        click(placement)
        click("Передать показания")
    }

    /**
     * Reads the first meter of the first account of the second placement, locking on the same
     * store object as the other reads. The keyboard test waits for this value to become 45201.0.
     */
    private fun meterValue() = synchronized(Backend.server.store) {
        Backend.server.store.getAsJsonArray("placements")[1].asJsonObject.getAsJsonArray("accounts")[0].asJsonObject
            .getAsJsonArray("meters")[0].asJsonObject.get("value").asDouble
    }

    /** A meter with no reading passed yet: the first one, with a digit left empty, is stored and shown in the meters list. */
    @Test
    fun aReadingEnteredOnTheKeyboardUpdatesTheMeter() {
        openMeters("Дача")
        click("Ввести показания")
        fun key(digit: String) {
            compose.waitUntil(15_000) { compose.onAllNodes(hasText(digit) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(digit) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        }
        listOf("4", "5", "2").forEach(::key)
        // The fifth digit field tapped and filled: the fourth, left empty, stands for 0.
        val fields = compose.onAllNodes(hasClickAction())
        val nodes = fields.fetchSemanticsNodes()
        // After 4 is keyed, the lowest top among clickable nodes showing 4 is the digit fields'
        // row. The fields with that top, sorted left to right, give index 4 as the fifth field, so
        // the input reads 4, 5, 2, empty, 1.
        val top = compose.onAllNodes(hasText("4") and hasClickAction()).fetchSemanticsNodes().minOf { it.boundsInRoot.top }
        fields[nodes.indices.filter { nodes[it].boundsInRoot.top == top }.sortedBy { nodes[it].boundsInRoot.left }[4]].performClick()
        key("1")
        compose.onNode(hasText("Передать показания") and hasClickAction()).performScrollTo().performClick()
        // 4, 5, 2, the empty fourth digit read as 0, and 1 give 45201.0 on the server.
        compose.waitUntil(15_000) { meterValue() == 45201.0 }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("45201.0").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theTorchKeyTurnsOnTheFlashOfTheCameraThatHasOne() {
        val cameras = ApplicationProvider.getApplicationContext<Context>().getSystemService(CameraManager::class.java)
        // Camera 0 has no flash entry and camera 1 reports FLASH_INFO_AVAILABLE as true, so the
        // torch mode checked later is camera 1's.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val withFlash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("1", withFlash)
        openMeters()
        click("Ввести показания")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("0") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The last clickable 0 is taken as the keyboard's key. Scrolling it into view first makes
        // the bounds read next match where it is shown.
        compose.onAllNodes(hasText("0") and hasClickAction()).onLast().performScrollTo()
        val zero = compose.onAllNodes(hasText("0") and hasClickAction()).onLast().fetchSemanticsNode().boundsInRoot
        val keys = compose.onAllNodes(hasClickAction())
        // Among clickable nodes with the same top as 0 that end at or before its left edge, the
        // one with the greatest left is the key beside it.
        val nodes = keys.fetchSemanticsNodes()
        // The torch key stands left of 0 in the keyboard's last row.
        keys[nodes.indices.filter { nodes[it].boundsInRoot.top == zero.top && nodes[it].boundsInRoot.right <= zero.left }
            .maxBy { nodes[it].boundsInRoot.left }].performClick()
        compose.waitUntil(15_000) { runCatching { shadowOf(cameras).getTorchMode("1") }.getOrDefault(false) } // unset until the first toggle
    }

    @Test
    fun theYearsHistoryIsDownloadedWhenNoAppOpensIt() {
        openMeters()
        click("История показаний")
        val title = "Потребление за 2024 год"
        compose.waitUntil(15_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        val row = compose.onAllNodesWithText(title)[0].fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction())
        val nodes = buttons.fetchSemanticsNodes()
        // The download button is the rightmost clickable node whose bounds overlap the title's row
        // vertically.
        val download = nodes.indices.filter { nodes[it].boundsInRoot.let { b -> b.bottom > row.top && b.top < row.bottom } }
            .maxBy { nodes[it].boundsInRoot.left }
        val application = ApplicationProvider.getApplicationContext<Application>()
        // With this on, Robolectric's startActivity throws when no activity resolves the intent.
        shadowOf(application).checkActivities(true) // no app on this device opens the file
        buttons[download].performClick()
        val downloads = shadowOf(application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        compose.waitUntil(15_000) { downloads.requestCount == 1 }
        // Only ids 0 and 1 are searched, and firstNotNullOf throws if neither holds a request.
        val request = (0L..1L).firstNotNullOf { downloads.getRequest(it) }
        // The request asks for meter m1's history as a PDF for 2024, the year in the title.
        assertEquals("${Backend.url}api/v1/meter/m1/history/?pdf=true&year=2024", shadowOf(request).uri.toString())
    }
}
