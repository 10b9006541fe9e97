/*
 * Drives the payments tab end to end under Robolectric. Most tests seed a signed-in user with PIN
 * 1234, launch the app, and check the order history, the supplier filter, the e-mail report,
 * paying a placement and the links that lead back into the app against the backend's JSON store.
 * Every access to that store in this file is wrapped in synchronized on the store object. Two
 * tests call the payment and amount validation services directly, without launching the app. The
 * file also defines waitFor, which polls until a lookup returns a non-null value and then returns
 * that value.
 */
package com.alletro.app

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.alletro.sdk.services.Payment
import com.alletro.sdk.services.PaymentService
import com.alletro.sdk.services.amountvalidation.AmountValidationService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.app.services.AuthService
import com.alletro.sdk.services.main.AlletroService
import org.koin.core.context.GlobalContext
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The payments tab, paying for a placement, the payment page and its return links. */
@RunWith(AndroidJUnit4::class)
class PaymentsTest : AppTest() {


    /**
     * Waits until the bottom navigation is on screen, then switches tabs by setting its selected
     * item id, which Material runs through the same selection path as a tap.
     */
    private fun MainActivity.openPaymentsTab() {
        waitUntil { window.decorView.isShown(R.id.bottomNavigationView) }
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.Payments
    }

    /**
     * Joins the four text views of each attached row with single spaces, so a row reads as "Чек №
     * 1 Квартира Оплачено 980,00 ₽". Only rows currently laid out are read, and the !! fails if a
     * row lacks any of the four ids.
     */
    private fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { i ->
        val row = getChildAt(i)
        listOf(R.id.receiptNumber, R.id.placementName, R.id.status, R.id.paymentAmount)
            .joinToString(" ") { row.findViewById<TextView>(it)!!.text }
    }

    @Test
    fun thePaymentHistoryShowsTheOrdersAndTheFilterNarrowsThemBySupplier() {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        launchApp().onActivity { activity ->
            activity.openPaymentsTab()
            // Requires at least one attached row, so rowTexts does not read the list before the
            // orders arrive.
            val list = waitFor { activity.findViewById<RecyclerView>(R.id.premisesList)?.takeIf { it.isShown && it.childCount > 0 } }
            // The seeded store yields exactly one order row.
            assertEquals(listOf("Чек № 1 Квартира Оплачено 980,00 ₽"), list.rowTexts())

            activity.filterBySupplier("Энергосбыт")
            // Checks the adapter's item count instead of the attached rows, so the filtered data
            // set itself must be empty for this supplier.
            waitUntil { activity.findViewById<RecyclerView>(R.id.premisesList)?.isShown == true && activity.findViewById<RecyclerView>(R.id.premisesList)!!.adapter?.itemCount == 0 }
        }
    }

    /** Narrows the history to one supplier through the filter screen. */
    private fun MainActivity.filterBySupplier(name: String) {
        // Opens the filter screen, ticks the supplier whose row shows the given name, then applies
        // the filter.
        findViewById<android.view.View>(R.id.filterToolbarButtonFrameLayout)!!.performClick()
        val row = waitFor {
            // firstOrNull gives null until a matching row is attached, so waitFor keeps polling.
            // CheckBox is itself a TextView, so it is excluded to keep its own label from matching
            // the name. The cast fails if a row is not a ViewGroup.
            findViewById<RecyclerView>(R.id.supplierContainer)?.takeIf { it.isShown }?.children?.firstOrNull { row ->
                (row as ViewGroup).children.any { it !is CheckBox && (it as? TextView)?.text == name }
            }
        }
        row.findViewById<CheckBox>(R.id.checked)!!.performClick()
        findViewById<android.view.View>(R.id.accept_filter_button)!!.performClick()
    }

    @Test
    fun aReceiptIconOpensThePanelThatSendsTheFilteredOrdersToAnEmail() {
        // Adds a second paid order, o9, whose only payment is on account a3, so the unfiltered
        // list holds two orders.
        synchronized(Backend.server.store) {
            Backend.server.store.getAsJsonArray("orders").add(com.google.gson.JsonParser.parseString("""{"id":"o9","number":9,"date":"2024-05-10T12:00:00Z",
                "status":"paid","consumer":"u1","amount":2000,"taxAmount":0,"appeal":null,"payments":[{"account":"a3","amount":2000,"taxAmount":0}]}"""))
        }
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        launchApp().onActivity { activity ->
            activity.openPaymentsTab()
            waitUntil { activity.findViewById<RecyclerView>(R.id.premisesList)?.takeIf { it.isShown }?.childCount == 2 }
            // The filter must keep order o1 and drop o9; the report assertion below confirms which
            // order remains.
            activity.filterBySupplier("Водоканал")
            val list = waitFor { activity.findViewById<RecyclerView>(R.id.premisesList)?.takeIf { it.isShown && it.childCount == 1 } }
            // The receipt icon on the remaining row opens the receipt panel, which is checked at
            // once without waiting.
            list.getChildAt(0).findViewById<android.view.View>(R.id.receipt)!!.performClick()
            assertTrue(activity.window.decorView.isShown(R.id.receiptContainer))
            activity.tap(R.id.sendReceiptToEmail)
            // The e-mail form offers the signed-in user's address.
            val form = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            val email = form.findViewById<TextView>(R.id.email_value)!!
            assertEquals("ivanov@example.com", email.text.toString())
            // Overwrites the prefilled address, so the assertions prove the typed address is the
            // one sent.
            email.text = "buh@example.com"
            form.findViewById<android.view.View>(R.id.send)!!.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "Отчёт отправлен на buh@example.com" }
            // single() fails unless exactly one report was recorded. The report must list only the
            // order left by the filter.
            val report = synchronized(Backend.server.store) { Backend.server.store.getAsJsonArray("sentReports").single().asJsonObject }
            assertEquals("buh@example.com", report.get("email").asString)
            assertEquals(listOf("o1"), report.getAsJsonArray("orders").map { it.asString })
            activity.tap(R.id.close)
            assertFalse(activity.window.decorView.isShown(R.id.receiptContainer))
        }
    }

    @Test
    fun payingAPlacementPostsTheOrderHandsItsPageToTheHostAndTheSuccessLinkFinishesIt() {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        val scenario = launchApp()
        scenario.onActivity { activity ->
            activity.openPaymentsTab()
            waitUntil { activity.window.decorView.isShown(R.id.paymentButton) }
            activity.findViewById<android.view.View>(R.id.paymentButton)!!.performClick()
        }
        // The first placement with active accounts (Квартира), both accounts checked.
        val pay = hasText("Оплатить", substring = true) and isEnabled()
        // Combining the text match with isEnabled keeps the wait going while the pay button is
        // still disabled. The limit is 15 000 ms.
        compose.waitUntil(15_000) { compose.onAllNodes(pay).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(pay).performClick()
        // The order created by the tap is the first one in status "created".
        val order = waitFor { synchronized(Backend.server.store) {
            Backend.server.store.getAsJsonArray("orders").map { it.asJsonObject }.firstOrNull { it.get("status").asString == "created" }
        } }
        val payments = order.getAsJsonArray("payments").map { it.asJsonObject }
        assertEquals(listOf("a1", "a2"), payments.map { it.get("account").asString })
        // The order's amount must equal the sum of its payment amounts, for example both accounts'
        // amounts added together.
        assertEquals(payments.sumOf { it.get("amount").asInt }, order.get("amount").asInt)
        // Backend.url must end with a slash for this path to be well formed.
        val pageUrl = "${Backend.url}pay/${order.get("id").asString}"
        scenario.onActivity { activity ->
            // The latest start: the page once the app has it (the notifications permission prompt on opening has no data).
            waitUntil { shadowOf(activity).peekNextStartedActivity()?.data != null }
            // peekNextStartedActivity only inspects the pending start; nextStartedActivity takes
            // it off the queue.
            assertEquals(pageUrl, shadowOf(activity).nextStartedActivity.data.toString())

            // The host's page: paying there answers with the app's success link.
            val success = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url("$pageUrl/success").build()).execute().use { it.header("Location") }
            // Redirects are turned off so the success endpoint's Location header can be read
            // rather than followed. Passing that link as a VIEW intent to onNewIntent acts as the
            // browser returning to the app.
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(success)))
            // Looks the fragment up again on each call, because it is removed once the dialog is
            // dismissed.
            val dialog = { activity.supportFragmentManager.findFragmentByTag("DefaultDialog") as DialogFragment? }
            waitUntil { dialog()?.dialog?.isShowing == true }
            assertEquals("Оплата успешна", dialog()!!.dialog!!.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
            dialog()!!.dialog!!.findViewById<android.view.View>(R.id.positiveButton)!!.performClick()
            // The positive button must dismiss the dialog and remove its fragment.
            waitUntil { dialog() == null }
        }
        // Gson's JsonElement equality compares the ids by value, and the created order must now be
        // paid on the backend.
        synchronized(Backend.server.store) { assertEquals("paid", Backend.server.store.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("id") == order.get("id") }.get("status").asString) }
    }

    @Test
    fun theSamePageRequestedAgainAfterACancelledPaymentOpensAgain() {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        launchApp().onActivity { activity ->
            waitUntil { GlobalContext.get().get<AuthService>().isUserAuthorized.value } // the sdk is this app's
            val page = "${Backend.url}pay/o1"
            // nextStartedActivity takes each start off the queue, so the second pass succeeds only
            // if the repeated request for the same page starts a new activity.
            repeat(2) {
                AlletroService.instance!!.onPaymentRequested(page)
                waitUntil { shadowOf(activity).nextStartedActivity?.data?.toString() == page }
            }
        }
    }

    @Test
    fun aDialogRecreatedWithoutItsActionsClosesItself() {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        val scenario = launchApp()
        val dialog = { activity: MainActivity -> activity.supportFragmentManager.findFragmentByTag("DefaultDialog") }
        scenario.onActivity { activity ->
            activity.openPaymentsTab()
            // A success link delivered as a new intent shows the "DefaultDialog" fragment.
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alletro://paymentSuccess")))
            waitUntil { dialog(activity) != null }
        }
        // Recreating the activity rebuilds it and restores its fragments. The restored dialog has
        // to remove itself.
        scenario.recreate()
        scenario.onActivity { activity -> waitUntil { dialog(activity) == null } }
    }

    @Test
    fun taxIsRoundedPerPaymentAndNeverBelowTheMinimumWhileEnabled() {
        val service = PaymentService()
        // 150 rubles is 15 000 copecks, and 3% of that is 450.
        assertEquals(450, service.getTaxAmountCopecks(amountRubles = 150.0, taxPercent = 3))
        // 5% of 1234 copecks is 61.7, and the expected 62 shows the value is rounded to the
        // nearest copeck rather than truncated.
        assertEquals(62, service.getTaxAmountCopecks(amountCopecks = 1234, taxPercent = 5))
        // 980.5 rubles converts to 98 050 copecks.
        assertEquals(98050, service.rublesToCopecks(980.5))
        val small = listOf(Payment(amountCopecks = 1000, taxPercent = 1), Payment(amountCopecks = 2000, taxPercent = 1))
        // The per-payment taxes are 10 and 20 copecks, totalling 30. That is below the minimum of
        // 100, so the tax is raised to 100 and isMinTaxReached is false.
        service.getTotalPayment(small, minTaxCopecks = 100, isTaxEnabled = true).let {
            assertEquals(3000, it.amountCopecks); assertEquals(100, it.taxCopecks); assertFalse(it.isMinTaxReached)
        }
        service.getTotalPayment(small, minTaxCopecks = 100, isTaxEnabled = false).let {
            // With tax disabled, the tax is 0 and the minimum counts as reached.
            assertEquals(0, it.taxCopecks); assertTrue(it.isMinTaxReached)
        }
    }

    @Test
    fun anAmountMustBeANumberAboveZero() {
        val validation = AmountValidationService(ApplicationProvider.getApplicationContext())
        // Each input is also the assertion message, so a failure names the rejected string.
        listOf("", ".", "1.2.3", "0", "0.00").forEach { assertFalse(it, validation.checkAmount(it).isSuccess) }
        // The smallest positive amount with two decimals passes.
        assertTrue(validation.checkAmount("0.01").isSuccess)
    }
}

/** Waits, running the main looper, until [value] gives something. */
fun <T : Any> waitFor(value: () -> T?): T {
    var result: T? = null
    // also stores every value read, and the wait ends on the first non-null one.
    waitUntil { value().also { result = it } != null }
    // The !! holds once waitUntil has returned after a non-null value.
    return result!!
}
