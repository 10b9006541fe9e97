/*
 * Opens app tabs and drives the Compose and view screens to check three paths. A policy link falls
 * back to the app's WebView when no activity handles it. A request's file opens in a WebView whose
 * button queues a DownloadManager download. The date pickers' chosen days must reach the requests
 * filter and an edited request. Two tests first add data to Backend.server.store under its lock,
 * and that data then appears on screen. The helpers here match Compose text semantics against a
 * regex and search a view tree for a WebView.
 */
package com.alletro.app

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's web view (the plain page), the sdk's web view with its download, the date range picker. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class WebViewTest : AppTest() {

    /**
     * Finds a request by its numeric id, and first() throws if there is none. Callers that change
     * the request hold the store lock.
     */
    private fun request(id: Int): JsonObject =
        Backend.server.store.getAsJsonArray("requests").map { it.asJsonObject }.first { it.get("id").asInt == id }

    /** Taps a day of the month the picker opens on. */
    private fun pickDay(day: String) = compose.onAllNodes(hasClickAction() and hasText(day, substring = true)).onFirst().performClick()

    /**
     * Matches against unmerged text semantics so the whole-text regex can hit a single Text node;
     * pattern.pattern is used only as the matcher's description.
     */
    private fun waitForMatch(pattern: Regex) = waitUntil {
        compose.onAllNodes(SemanticsMatcher(pattern.pattern) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { pattern.matches(it.text) } == true },
            useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun withoutABrowserAboutsPolicyOpensInTheAppsWebView() {
        val activity = openTab(R.id.Profile)
        waitUntil { activity.window.decorView.isShown(R.id.InfoAppText) }
        activity.findViewById<View>(R.id.InfoAppText)!!.performClick()
        waitUntil { activity.window.decorView.isShown(R.id.appLicenceText) }
        // Makes startActivity throw when no activity resolves the intent, which leads the app to
        // open the page in its own WebView.
        shadowOf(activity.application).checkActivities(true) // no app on the device handles the link
        activity.findViewById<View>(R.id.appLicenceText)!!.performClick()
        waitUntil { activity.findNavController(R.id.nav_host_fragment_content).currentDestination?.id == R.id.webViewFragment }
        waitUntil { activity.window.decorView.isShown(R.id.webView) }
        // The shadow records the last URL passed to loadUrl; the title is read from the app's top
        // bar.
        assertEquals("https://core.portal.example/static/PDn.html", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Политика конфиденциальности", activity.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
    }

    @Test
    fun aRequestsFileOpensInTheSdksWebViewAndItsButtonDownloadsIt() {
        synchronized(Backend.server.store) {
            // Attaches a file to request 1 before the tab opens, so the list loads with it.
            request(1).add("files", JsonParser.parseString("""[{"name":"act.pdf","file":"files/1/act.pdf","content_type":"application/pdf"}]"""))
        }
        val activity = openTab(R.id.Requests)
        tap("Течёт кран на кухне")
        tap("act.pdf")
        // The WebView is searched only after Compose is idle, because it sits inside composed
        // content.
        val page = waitFor { compose.waitForIdle(); activity.window.decorView.webView() } // the page is composed
        assertEquals("${Backend.url}files/1/act.pdf", shadowOf(page).lastLoadedUrl)
        waitForText("act.pdf")
        // Robolectric's WebView loads nothing: the page ends as the device's engine reports it.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        compose.waitForIdle()
        // The download button is tapped only after the page has been reported finished.
        tapTopBarEndButton()
        val downloads = ApplicationProvider.getApplicationContext<Context>().getSystemService(DownloadManager::class.java)
        // The DownloadManager shadow counts enqueued requests; exactly one is expected, and it
        // must carry the file's URL.
        waitUntil { shadowOf(downloads).requestCount == 1 }
        assertEquals("${Backend.url}files/1/act.pdf", shadowOf(shadowOf(downloads).getRequest(0)).uri.toString())
    }

    @Test
    fun theRangePickedReachesTheRequestsFilter() {
        openTab(R.id.Requests)
        waitForText("Течёт кран на кухне")
        tapTopBarEndButton()
        // This placeholder text marks the range field while no dates are set.
        tap("дд.мм.гггг – дд.мм.гггг")
        waitForText("Выберите период")
        pickDay("10")
        pickDay("12")
        tap("Сохранить")
        // The backreference requires both ends to share month and year, as in 10.MM.YYYY -
        // 12.MM.YYYY.
        waitForMatch(Regex("""10\.(\d\d\.\d{4}) - 12\.\1"""))
        waitForText("Применить")
    }

    @Test
    fun theDatePickedReachesTheEditedRequestAndIsSaved() {
        synchronized(Backend.server.store) {
            // Gives request 6 a datepicker field with no value, so the edit form shows a date
            // field labelled Дата визита.
            request(6).add("additionalFields", JsonParser.parseString(
                """[{"id":"f-visit","label":"Дата визита","inputType":"datepicker","options":null,"required":false,"desc":null,"order":1,"value":null}]"""))
        }
        openTab(R.id.Requests)
        waitForText("Течёт кран на кухне")
        // Scrolls the first scrollable list until request 000006 has a node, because a lazy list
        // composes only the items in view.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Заявка № 000006", substring = true))
        tap("Заявка № 000006")
        waitForText("Информация о заявке")
        tapTopBarEndButton()
        tap("Редактировать заявку")
        tap("Дата визита")
        // Waits until the save button has left the tree, which means the picker has opened over
        // the form.
        waitUntil { text("Сохранить заявку").fetchSemanticsNodes().isEmpty() }
        pickDay("10")
        tap("Сохранить")
        waitForMatch(Regex("""10\.\d\d\.\d{4}"""))
        tap("Сохранить заявку")
        // Polls the server's copy of the request until the field holds a non-null value whose
        // date-time text contains -10T, that is, day 10.
        waitUntil { synchronized(Backend.server.store) { request(6).getAsJsonArray("additionalFields")[0].asJsonObject.get("value").let { !it.isJsonNull && it.asString.contains("-10T") } } }
    }
}
