/*
 * Exercises the Compose screens of the placements tab. It covers the list with debts and badge,
 * placement details with services and accounts, creating, editing and deleting a placement,
 * connecting and deleting an account, and the management company card. Nodes are found by their
 * visible text in the unmerged semantics tree, with waits of up to 15 seconds. Results are checked
 * against the backend JSON store, read under its lock, and for images against the app's SQLite
 * database. Every test runs on the w411dp-h1600dp screen set in @Config.
 */
package com.alletro.app

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The placements tab hosts the sdk's home, placements and accounts, against the stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class PlacementsTest : AppTest() {


    /**
     * Runs read while holding the store's lock and returns its result. It is used for edits as
     * well as reads.
     */
    private fun <T> stored(read: (JsonObject) -> T): T = synchronized(Backend.server.store) { read(Backend.server.store) }
    /**
     * Returns null when no placement has that id, which the delete test relies on.
     */
    private fun placement(id: String) = stored { s -> s.getAsJsonArray("placements").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id } }

    /**
     * fetchSemanticsNodes can throw while the tree is not ready, so runCatching counts that as not
     * found yet. On timeout, every root's semantics tree is printed before rethrowing, so the log
     * shows what was on screen.
     */
    private fun waitText(text: String) = try {
        compose.waitUntil(15_000) {
            runCatching { compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
        }
    } catch (e: Throwable) {
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        roots.fetchSemanticsNodes().indices.forEach { println(roots[it].printToString()) }
        throw e
    }

    /**
     * Unlike waitText there is no runCatching here, so an error while fetching nodes fails the
     * test at once.
     */
    private fun waitGone(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isEmpty()
    }

    private fun click(text: String) {
        waitText(text)
        // When several nodes share the text, the first one is clicked.
        compose.onAllNodesWithText(text, useUnmergedTree = true)[0].performClick()
    }

    /**
     * onNode requires exactly one text-input node whose text includes the label.
     */
    private fun field(label: String): SemanticsNodeInteraction = compose.onNode(hasSetTextAction() and hasText(label))

    /** The top bar's icon buttons have no text: the last clickable node of the top row is its end button. */
    private fun clickToolbarEnd() {
        // Among all clickable nodes, takes those with the smallest top and clicks the one with the
        // largest left. For example, with buttons on the top row at left 0 and 360, the one at 360
        // is clicked. The index is valid only if both onAllNodes calls see the same tree.
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val top = nodes.minOf { it.boundsInRoot.top }
        val index = nodes.indices.filter { nodes[it].boundsInRoot.top == top }.maxBy { nodes[it].boundsInRoot.left }
        compose.onAllNodes(hasClickAction())[index].performClick()
    }

    private fun openPlacementsTab() {
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        launchApp()
        // "Квартира" appearing signals that the placements list has loaded.
        waitText("Квартира")
    }

    @Test
    fun theTabShowsTheUsersPlacementsWithTheNotificationBadge() {
        openPlacementsTab()
        waitText("Мои помещения")
        waitText("Дача")
        waitText("г Москва, ул Ленина, д 10, кв 5")
        // "2" is the notification badge count.
        waitText("2")
        // Payment status: the positive balances and penalties of active accounts are owed; an overpaid one owes nothing.
        waitText("4 805,50 ₽")
        waitText("Задолженностей нет")
    }

    @Test
    fun aPlacementWithoutActiveAccountsOffersToAddThem() {
        // Deactivates the second placement's first account before launch, so that placement has no
        // active accounts.
        stored { s -> s.getAsJsonArray("placements")[1].asJsonObject.getAsJsonArray("accounts")[0].asJsonObject.addProperty("active", false) }
        openPlacementsTab()
        // Scrolls the list until the offer is composed, since rows off screen may not exist in the
        // tree yet.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Добавить лицевые счета"))
        click("Добавить лицевые счета")
        waitText("Л/с 7700112233")
        waitText("Водоснабжение")
        waitText("Содержание жилья")
    }

    @Test
    fun aUserWithoutPlacementsIsLedFromTheHomeScreenToCreateOne() {
        // Reassigning every placement to another consumer leaves the user with none, so the home
        // screen leads to the creation form.
        stored { s -> s.getAsJsonArray("placements").forEach { it.asJsonObject.addProperty("consumer", "nobody") } }
        storeSeededUser(autoSignIn = true, pinCode = "1234")
        launchApp()
        waitText("Новое помещение")
    }

    @Test
    fun placementDetailsShowTheServicesWithTheirAccounts() {
        openPlacementsTab()
        click("Квартира")
        waitText("Лицевые счета")
        waitText("Л/с 100200300")
        waitText("Л/с 500600")
        waitText("Электроэнергия")
        waitText("Добавить новый лицевой счёт")
    }

    /** The placements tab's "Добавить помещение": Офис of Иванов Иван Иванович, no address yet. */
    private fun openNewPlacementFormWithNameAndOwner() {
        openPlacementsTab()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Добавить помещение"))
        click("Добавить помещение")
        waitText("Новое помещение")
        field("Название помещения").performTextInput("Офис")
        field("ФИО собственника").performTextInput("Иванов Иван Иванович")
    }

    @Test
    fun aPlacementIsCreatedAtASuggestedAddress() {
        openNewPlacementFormWithNameAndOwner()
        // Typing part of an address triggers suggestions, and clicking one picks it.
        field("Адрес").performTextInput("Мира 7")
        click("г Москва, пр-кт Мира, д 7")
        compose.onNodeWithText("Создать помещение").performScrollTo().performClick()
        waitText("Мои помещения")
        waitText("Офис")
        val created = stored { s -> s.getAsJsonArray("placements").map { it.asJsonObject }.first { it.get("name").asString == "Офис" } }
        // The stored address value and owner must equal the picked suggestion and the typed owner.
        assertEquals("г Москва, пр-кт Мира, д 7", created.getAsJsonObject("address").get("value").asString)
        assertEquals("Иванов Иван Иванович", created.get("fio").asString)
    }

    @Test
    fun anAddressNotPickedFromTheSuggestionsIsRefused() {
        openNewPlacementFormWithNameAndOwner()
        // The create button is disabled while the address is empty.
        compose.onNodeWithText("Создать помещение").performScrollTo().assertIsNotEnabled()
        field("Адрес").performTextInput("ул Ленина")
        // A typed but unpicked address enables the button, but the submission is refused with a
        // message.
        compose.onNodeWithText("Создать помещение").performScrollTo().performClick()
        waitText("Выберите адрес из подсказок")
        // The store still holds only its two seeded placements.
        assertEquals(2, stored { it.getAsJsonArray("placements").size() })
    }

    @Test
    fun anEditedPlacementIsSavedAndItsImagesKeptOnTheDevice() {
        openPlacementsTab()
        click("Квартира")
        waitText("Лицевые счета")
        // On the details screen the top bar's end button opens editing.
        clickToolbarEnd()
        waitText("Редактирование помещения")
        // Clears each field first, because performTextInput adds to the existing text.
        field("Название помещения").performTextClearance()
        field("Название помещения").performTextInput("Квартира на Ленина")
        field("Адрес").performTextClearance()
        field("Адрес").performTextInput("Мира 7")
        click("г Москва, пр-кт Мира, д 7")
        compose.onNodeWithText("Сохранить").performScrollTo().performClick()
        // Back on the details, which show the placement as it now stands.
        waitGone("Редактирование помещения")
        waitText("Квартира на Ленина")
        waitText("г Москва, пр-кт Мира, д 7")
        waitText("Лицевые счета")
        assertEquals("Квартира на Ленина", placement("p1")!!.get("name").asString)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Opens the app's database read-only and expects exactly one image row for p1.
        SQLiteDatabase.openDatabase(context.getDatabasePath("app_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT placementId FROM placements_images_table WHERE placementId = ?", arrayOf("p1")).use { assertEquals(1, it.count) }
        }
    }

    @Test
    fun aPlacementIsDeletedFromItsEditScreen() {
        openPlacementsTab()
        click("Дача")
        waitText("Лицевые счета")
        clickToolbarEnd()
        waitText("Редактирование помещения")
        // On the edit screen the end button asks to delete.
        clickToolbarEnd()
        waitText("Удалить помещение?")
        // The dialog title also contains "Удалить", so requiring a click action leaves only the
        // confirm button for onNode.
        compose.onNode(hasText("Удалить", substring = true) and hasClickAction()).performClick()
        waitGone("Дача")
        waitText("Квартира")
        // The placement must be gone from the backend.
        assertNull(placement("p2"))
    }

    @Test
    fun anAccountIsConnectedFromTheSuppliersListThenDeleted() {
        openPlacementsTab()
        click("Квартира")
        click("Добавить новый лицевой счёт")
        click("Выберите поставщика")
        click("Энергосбыт")
        field("Номер лицевого счёта").performTextInput("7700998877")
        click("Подключить лицевой счёт")
        waitText("Данные лицевого счёта")
        // The lambda reads the store again on each call, so it shows the accounts before and after
        // deletion.
        val accounts = { placement("p1")!!.getAsJsonArray("accounts").map { it.asJsonObject.get("number").asString } }
        // The new number is added after the two seeded accounts.
        assertEquals(listOf("100200300", "500600", "7700998877"), accounts())
        // On the account data screen the end button asks to delete the account.
        clickToolbarEnd()
        waitText("Удалить лицевой счёт?")
        compose.onNode(hasText("Удалить", substring = true) and hasClickAction()).performClick()
        waitText("Лицевые счета")
        assertEquals(listOf("100200300", "500600"), accounts())
    }

    @Test
    fun theManagementCompanyCardOpensItsWebsiteAndMail() {
        openPlacementsTab()
        click("УК Дом")
        waitText("Кузнецова А. А.")
        waitText("7701000003")
        waitText("https://dom.example")
        click("Сайт")
        val shadow = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val opened = ArrayList<Intent>()
        // Starts are recorded on the application's shadow. generateSequence takes every pending
        // start off the queue into opened until none is left, since other starts may come first.
        waitUntil { generateSequence { shadow.nextStartedActivity }.toCollection(opened).any { it.action == Intent.ACTION_VIEW } }
        // Exactly one VIEW intent must carry the company's website.
        assertEquals(listOf("https://dom.example"), opened.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
        click("Электронная почта")
        // Starts collect in the same list, so the check filters by action to find exactly one
        // SENDTO intent carrying the mail link.
        waitUntil { generateSequence { shadow.nextStartedActivity }.toCollection(opened).any { it.action == Intent.ACTION_SENDTO } }
        assertEquals(listOf("mailto:uk@dom.example"), opened.filter { it.action == Intent.ACTION_SENDTO }.map { it.dataString })
    }
}
