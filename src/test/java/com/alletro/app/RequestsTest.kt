/*
 * Drives the requests tab through its list, details, chat, filter, swipes, editing, paging and
 * step-by-step creation, then checks both the screen and the request records in
 * Backend.server.store. Some tests change the store before opening the tab to set up a case, such
 * as a missing field, an attached file or twenty extra requests. Each test then waits for the
 * server to hold the expected values. Store reads lock on the store object, and request() hands
 * back a deep copy so assertions read a snapshot. Buttons that have no text are found by their
 * bounds relative to a labelled node.
 */
package com.alletro.app

import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Assert.assertEquals
import stubs.StubServer
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import org.robolectric.annotation.Config
import org.junit.runner.RunWith

/** The requests tab: the sdk's requests flow hosted by RequestsFragment, against the stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen (Robolectric's default is 320 x 470 dp)
class RequestsTest : AppTest() {

    /** A signed-in user on the requests tab. */
    private fun openRequestsTab() = openTab(R.id.Requests)

    /** The seeded request 1 (in progress, with a handyman and a chat) opened from the list. */
    private fun openRequestDetails() {
        // Request 1 is opened by tapping its message text in the list.
        openRequestsTab()
        tap("Течёт кран на кухне")
        waitForText("Информация о заявке")
    }

    @Test
    fun theListShowsTheUsersRequests() {
        openRequestsTab()
        waitForText("Течёт кран на кухне")
        waitForText("Сергеев Сергей")
    }

    @Test
    fun aPageTheSdkCannotReadShowsTheLoadingError() {
        // A request without its emergency flag, which the sdk's request needs.
        synchronized(Backend.server.store) {
            // Request 1's isEmergency becomes JSON null, so the page that holds it fails to load
            // and the list shows its loading error.
            Backend.server.store.getAsJsonArray("requests").map { it.asJsonObject }.first { it.get("id").asInt == 1 }
                .add("isEmergency", com.google.gson.JsonNull.INSTANCE)
        }
        openRequestsTab()
        waitForText("Не удалось загрузить заявки")
    }

    @Test
    fun detailsShowTheRequestsFields() {
        openRequestDetails()
        // The request number is shown zero-padded to six digits, so id 1 reads 000001.
        waitForText("Заявка № 000001")
        waitForText("+79005554433")
        waitForText("Новых сообщений")
    }

    @Test
    fun theChatShowsTheMessagesMarksThemReadAndSendsOne() {
        openRequestDetails()
        tap("Перейти к сообщениям")
        waitForText("Здравствуйте! Мастер придёт завтра.")
        // Opening the chat marks every message of appeal 1 as read on the server.
        waitUntil { synchronized(Backend.server.store) { messages().all { it.get("read").asBoolean } } }
        compose.onNode(hasSetTextAction()).performTextInput("Мастер ушёл, всё работает")
        // The send button: the icon beside the message field.
        val buttons = compose.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction()))
        // Among clickable nodes beside the text field, the rightmost is the send icon.
        buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.left }.let { buttons[it.index].performClick() }
        waitUntil { synchronized(Backend.server.store) { messages().any { it.get("text").asString == "Мастер ушёл, всё работает" } } }
        // The newest message is the list's first row, at its bottom.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        waitForText("Мастер ушёл, всё работает")
    }

    /** Scrolls the requests list to the card that shows [value]. */
    private fun showInList(value: String) {
        waitForText("Течёт кран на кухне")
        // Scrolls the first scrollable container to a node that contains the value as a substring.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(value, substring = true))
        waitForText(value)
    }

    /** The request the stand-in stores with [message], once it is there. */
    private fun createdRequest(message: String) = waitFor { synchronized(Backend.server.store) {
        // Returns null until a request with that message exists, so waitFor keeps retrying. The
        // safe call skips records that have no message.
        Backend.server.store.getAsJsonArray("requests").map { it.asJsonObject }.firstOrNull { it.get("message")?.asString == message }
    } }

    private fun request(id: Int) = synchronized(Backend.server.store) {
        // The deep copy lets callers read or change the result outside the lock without touching
        // the stored request.
        Backend.server.store.getAsJsonArray("requests").map { it.asJsonObject }.first { it.get("id").asInt == id }.deepCopy()
    }

    @Test
    fun aSwipeCancelsACreatedRequest() {
        openRequestsTab()
        showInList("Не вывезен мусор")
        compose.onNode(hasText("Не вывезен мусор", substring = true)).performTouchInput { swipeLeft() }
        // Waits for request 4's status to equal this exact string. The list's label is then
        // checked.
        waitUntil { request(4).get("status").asString == "6f828784-b6ef-4800-8c92-e4d9aa0652f6" }
        waitForText("Отменена")
    }

    @Test
    fun aSwipeClosesACompletedRequestWithARating() {
        openRequestsTab()
        showInList("Не горит лампа в подъезде")
        compose.onNode(hasText("Не горит лампа в подъезде", substring = true)).performTouchInput { swipeLeft() }
        waitForText("Оцените работу")
        // The rating stars are found by their content descriptions, here the fourth.
        compose.onNodeWithContentDescription("4").performClick()
        // The last text field is the comment field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Быстро и аккуратно")
        tap("Закрыть заявку")
        waitUntil { request(5).get("status").asString == StubServer.CLOSED }
        // The rating and comment typed in the dialog are the ones stored in the review.
        val review = request(5).getAsJsonObject("review")
        assertEquals(4, review.get("rating").asInt)
        assertEquals("Быстро и аккуратно", review.get("comment").asString)
        waitForText("Закрыта")
    }

    @Test
    fun theDetailsCloseACompletedRequestWithARating() {
        openRequestsTab()
        showInList("Не горит лампа в подъезде")
        tap("Не горит лампа в подъезде")
        waitForText("Информация о заявке")
        // The first tap opens the rating dialog from the details, and the second tap confirms it.
        tap("Закрыть заявку")
        waitForText("Оцените работу")
        compose.onNodeWithContentDescription("5").performClick()
        tap("Закрыть заявку")
        waitUntil { request(5).get("status").asString == StubServer.CLOSED }
        assertEquals(5, request(5).getAsJsonObject("review").get("rating").asInt)
    }

    @Test
    fun payingARequestHandsThePaymentPageToTheHost() {
        openRequestsTab()
        showInList("Не работает розетка")
        tap("Не работает розетка")
        tap("Оплатить")
        // Paying makes the server attach an order to request 2, and its amount is checked next.
        waitUntil { !request(2).get("order").isJsonNull }
        assertEquals(150000, request(2).getAsJsonObject("order").get("amount").asInt)
    }

    @Test
    fun theFilterNarrowsTheListToARequestKind() {
        openRequestsTab()
        waitForText("Течёт кран на кухне")
        tapTopBarEndButton()
        waitForText("Применить")
        tap("Замена розетки")
        tap("Применить")
        waitForText("Не работает розетка")
        // After the filter is applied, no node shows request 1's message.
        assertEquals(0, text("Течёт кран на кухне").fetchSemanticsNodes().size)
    }

    @Test
    fun aCreatedRequestIsEditedAndItsFileDeleted() {
        synchronized(Backend.server.store) {
            // Gives request 6 one attached PDF, which the edit screen then shows with a delete
            // badge.
            Backend.server.store.getAsJsonArray("requests").map { it.asJsonObject }.first { it.get("id").asInt == 6 }
                .add("files", com.google.gson.JsonParser.parseString("""[{"name":"act.pdf","file":"files/6/act.pdf","content_type":"application/pdf"}]"""))
        }
        openRequestsTab()
        showInList("Сломан домофон")
        tap("Сломан домофон")
        waitForText("Информация о заявке")
        tapTopBarEndButton()
        tap("Редактировать заявку")
        waitForText("Сохранить заявку")
        val description = compose.onNode(hasSetTextAction() and hasText("Описание проблемы"))
        description.performTextClearance()
        description.performTextInput("Домофон не открывает дверь")
        // The file's close badge sits on its tile's top end corner, above the name.
        text("act.pdf").onFirst().performScrollTo()
        val name = text("act.pdf").onFirst().fetchSemanticsNode().boundsInRoot
        val badges = compose.onAllNodes(hasClickAction() and isEnabled())
        val nodes = badges.fetchSemanticsNodes()
        // The badge is the enabled clickable node that ends at or above the name's top, overlaps
        // it horizontally and is less than half its width.
        badges[nodes.indices.first { nodes[it].boundsInRoot.let { b -> b.bottom <= name.top && b.right > name.left && b.left < name.right && b.width < name.width / 2 } }].performClick()
        waitUntil { text("act.pdf").fetchSemanticsNodes().isEmpty() }
        // Switches the emergency flag, which the saved request then holds as true.
        tap("Аварийная заявка")
        tap("Сохранить заявку")
        // Each field is awaited on its own, since the save may update the message and the files
        // separately.
        waitUntil { request(6).get("message").asString == "Домофон не открывает дверь" }
        waitUntil { request(6).getAsJsonArray("files").isEmpty }
        assertEquals(true, request(6).get("isEmergency").asBoolean)
        waitForText("Заявка № 000006 обновлена")
    }

    @Test
    fun theListLoadsTheNextPageAtItsEnd() {
        val requests = Backend.server.store.getAsJsonArray("requests")
        val archive = (1..20).map { i ->
            request(3).apply {
                // Each copy of request 3 gets new values; for example, i = 1 gives id 101, number
                // 000101, message Архив 01 and creation time 2023-01-01T09:00:00Z.
                addProperty("id", 100 + i); addProperty("number", "%06d".format(100 + i))
                addProperty("message", "Архив %02d".format(i)); addProperty("createdAt", "2023-01-%02dT09:00:00Z".format(i))
            }
        }
        synchronized(Backend.server.store) { archive.forEach(requests::add) }
        try {
            openRequestsTab()
            waitForText("Течёт кран на кухне")
            // The oldest request is on the second page of 20: reaching the list's end loads it.
            val list = compose.onAllNodes(hasScrollToNodeAction()).onFirst()
            // Scrolling throws until the next page brings Архив 01 into the list, so the scroll is
            // retried inside waitUntil.
            waitUntil { runCatching { list.performScrollToNode(hasText("Архив 01")) }.isSuccess }
        } finally {
            // The copies are removed in finally so later tests see the seeded list.
            synchronized(Backend.server.store) { archive.forEach(requests::remove) }
        }
    }

    @Test
    fun aRequestIsCreatedStepByStepAndAppearsInTheList() {
        // A normal permission, granted at install (the gallery picker asks for it).
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions("android.permission.INTERNET")
        val activity = openRequestsTab()
        waitForText("Течёт кран на кухне")
        tap("Создать новую заявку")
        waitForText("Выберите вид заявки")
        tap("Протечка")
        waitForText("Выберите помещение")
        tap("Квартира")
        waitForText("Выберите поставщика")
        tap("УК Дом")
        tap("Жилой дом")
        waitForText("Опишите вашу заявку")
        tap("Продолжить")
        // The description is required: the step stays until it is written.
        waitForText("Опишите вашу заявку")
        compose.onNode(hasSetTextAction()).performTextInput("Течёт батарея в комнате")
        tap("Продолжить")
        waitForText("Прикрепите фото, видео или документы")
        tap("Добавить файл")
        tap("Выбрать из галереи")
        // The host's picker: a photo from the test's own storage comes back as its result.
        val photo = File(activity.filesDir, "leak.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Delivers RESULT_OK with the file's URI to the activity the app started for a result.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitForText("leak")
        tap("Продолжить")
        waitForText("Подтвердите ваше ФИО")
        // The name field comes prefilled, so it is cleared before typing.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Иванов Иван Петрович")
        tap("Продолжить")
        // Continuing saves the typed name to the first user on the server before the summary step.
        waitUntil { synchronized(Backend.server.store) { Backend.server.store.getAsJsonArray("users")[0].asJsonObject.get("fio").asString == "Иванов Иван Петрович" } }
        waitForText("Проверьте введённые данные")
        tap("Создать заявку")
        val created = createdRequest("Течёт батарея в комнате")
        assertEquals("k-leak", created.get("appealRequisitionKind").asString)
        assertEquals("p1", created.get("placement").asString)
        assertEquals("sup-uk", created.get("supplier").asString)
        // The picked photo is the request's only file.
        assertEquals(1, created.getAsJsonArray("files").size())
        tap("Хорошо")
        waitForText("Течёт батарея в комнате")
    }

    @Test
    fun aPaidWorkAsksForThePaymentMethodAndTheRequestCarriesBoth() {
        val activity = openRequestsTab()
        waitForText("Течёт кран на кухне")
        tap("Создать новую заявку")
        tap("Замена розетки")
        tap("Квартира")
        tap("УК Дом")
        // Its supplier has free and paid works: the paid ones are listed under their own entry.
        tap("Платные работы")
        tap("Замена выключателя")
        // The supplier sets no split payment, so the user picks the method.
        waitForText("Выберите способ оплаты работ")
        // Back from there shows the paid works again.
        activity.onBackPressedDispatcher.onBackPressed()
        tap("Замена выключателя")
        waitForText("Выберите способ оплаты работ")
        tap("Безналичная оплата")
        describeAndCreateRequest("Заменить выключатель в коридоре")
        val created = createdRequest("Заменить выключатель в коридоре")
        assertEquals("w-socket-2", created.get("work").asString)
        assertEquals(1, created.get("paymentType").asInt) // cashless; the stand-in starts a request with 0
        assertEquals(true, created.get("isPayment").asBoolean)
        // The request carries the chosen work's amount and the payment flag.
        assertEquals(90000, created.get("amount").asInt)
    }

    /** Дача has no management company: its own supplier is the one offered, and the request is created and listed. */
    @Test
    fun aRequestForAPlacementWithoutAManagementCompanyIsCreated() {
        openRequestsTab()
        waitForText("Течёт кран на кухне")
        tap("Создать новую заявку")
        tap("Замена розетки")
        tap("Дача")
        tap("Энергосбыт")
        // The text is tapped as it stands, with its trailing dash.
        tap("Замена розетки - ")
        tap("Выберите работу")
        waitForText("Количество розеток")
        // The work asks for a quantity, and 2 is entered before going on.
        compose.onNode(hasSetTextAction()).performTextInput("2")
        tap("Продолжить")
        tap("Безналичная оплата")
        describeAndCreateRequest("Заменить розетки на веранде")
        tap("Хорошо")
        waitForText("Заменить розетки на веранде")
        val created = createdRequest("Заменить розетки на веранде")
        // The request holds Дача's placement and its own supplier, compared as one pair.
        assertEquals("p2" to "sup-power", created.get("placement").asString to created.get("supplier").asString)
    }

    /** No supplier of Дача takes a leak: the creation flow says the service is unavailable and leads back to the list. */
    @Test
    fun aKindThatNoSupplierOfThePlacementTakesIsUnavailable() {
        openRequestsTab()
        waitForText("Течёт кран на кухне")
        tap("Создать новую заявку")
        tap("Протечка")
        tap("Дача")
        waitForText("Сервис временно недоступен")
        tap("Понятно")
        // Понятно returns to the list, shown by request 1's message.
        waitForText("Течёт кран на кухне")
    }

    /**
     * Does not lock, so callers wrap it in synchronized on the store. Keeps only the messages of
     * appeal 1.
     */
    private fun messages() = Backend.server.store.getAsJsonArray("messages").map { it.asJsonObject }.filter { it.get("appeal").asInt == 1 }
}
