// Stand-in for the services the app talks to, none of which can be had here: the REST backend
// (`<base>api/v1/`, read by the sdk and the app part), the address suggestion service
// (`<base>dadata/`) and the video playlist service (`<base>youtube/`), plus the payment page that an
// order points to. One small working server on the JDK's HttpServer, over an in-memory store seeded
// from stubs/seed.json. Start: StubServer().start(port) in tests, or main() (see the README).
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class StubServer(seedFile: File = File(System.getProperty("stubs.seed", "stubs/seed.json"))) {

    class Request(
        val method: String,
        val path: List<String>,
        val query: Map<String, List<String>>,
        val headers: Map<String, String>,
        val body: ByteArray,
    ) {
        fun json(): JsonObject = JsonParser.parseString(String(body).ifBlank { "{}" }).asJsonObject
        fun q(name: String): String? = query[name]?.firstOrNull()
        fun qs(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
    }

    class Response(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json", val location: String? = null)

    private class HttpError(val status: Int, val body: JsonObject) : Exception()

    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val executor = Executors.newCachedThreadPool()
    private var base = ""

    /** The whole state; tests may read it (under synchronized(store)) to check what the app posted. */
    val store: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val codes = HashMap<String, String>()
    private val accessTokens = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()
    private val loginLinks = HashMap<String, Pair<String, String>>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val fcm = ArrayList<String>()
    val daDataKey = token()
    val playlistKey = token()

    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { reply(it, handleSafely(it)) } }
        http.executor = executor
        http.start()
        server = http
        base = "http://127.0.0.1:${http.address.port}/"
        return base
    }

    fun stop() {
        server?.stop(0)
        server = null
        executor.shutdownNow()
    }

    // Test hooks
    fun lastCode(target: String): String? = synchronized(store) { codes[target] }
    fun fcmTokens(): List<String> = synchronized(store) { fcm.toList() }
    fun issueLoginLink(userId: String): Pair<String, String> = synchronized(store) {
        val pair = token() to token()
        loginLinks[pair.first] = pair.second to userId
        pair
    }

    private fun token() = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun now() = Instant.now().toString()
    private fun dayOf(s: String) = day(s) ?: fail(400, "Неверная дата: $s")

    private fun handleSafely(exchange: HttpExchange): Response {
        val uri = exchange.requestURI
        val query = LinkedHashMap<String, MutableList<String>>()
        uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = it.split('=', limit = 2).let { p -> p[0] to p.getOrElse(1) { "" } }
            query.getOrPut(decode(k).removeSuffix("[]")) { ArrayList() }.add(decode(v))
        }
        val request = Request(
            exchange.requestMethod,
            uri.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode),
            query,
            exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
            exchange.requestBody.readBytes(),
        )
        return try {
            synchronized(store) { route(request) }
        } catch (e: HttpError) {
            Response(e.status, gson.toJson(e.body).toByteArray())
        } catch (e: RuntimeException) {
            Response(400, gson.toJson(error(e.toString())).toByteArray())
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun reply(exchange: HttpExchange, response: Response) {
        exchange.responseHeaders.add("Content-Type", response.type)
        response.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(response.status, if (response.body.isEmpty()) -1 else response.body.size.toLong())
        if (response.body.isNotEmpty()) exchange.responseBody.write(response.body)
    }

    private fun route(r: Request): Response {
        val p = r.path
        return when (p.firstOrNull()) {
            "api" -> api(r, p.drop(2))
            "dadata" -> daData(r)
            "youtube" -> playlist(r)
            "pay" -> payPage(p[1], p.getOrNull(2))
            "tg" -> html("<a href=\"alletro://login?authData=${p[1]}&amp;sign=${loginLinks[p[1]]?.first}\">Войти</a>")
            "files" -> files["${p[1]}/${p[2]}"]?.let { Response(200, it.second, it.first) } ?: fail(404, "Файл не найден")
            "thumbs" -> Response(200, thumbnail(p[1].hashCode()), "image/png")
            "maps" -> Response(200, thumbnail(r.q("ll").hashCode()), "image/png") // the map picture of a placement's address
            else -> fail(404, "Not found")
        }
    }

    // --- JSON helpers ---

    private fun error(message: String, data: JsonElement = JsonObject()) = JsonObject().apply {
        addProperty("status", "error"); addProperty("message", message); add("data", data)
    }

    private fun fail(status: Int, message: String, data: JsonElement = JsonObject()): Nothing = throw HttpError(status, error(message, data))

    private fun json(element: JsonElement?, status: Int = 200) = Response(status, gson.toJson(element ?: JsonNull.INSTANCE).toByteArray())

    /** The envelope read both as ResponseWrapper(Dto) ("data") and as APIResponse (status, message, data). */
    private fun ok(data: JsonElement, message: String = "") = json(JsonObject().apply {
        addProperty("status", "success"); addProperty("message", message); add("data", data)
    })

    private fun obj(vararg pairs: Pair<String, Any?>) = gson.toJsonTree(mapOf(*pairs)).asJsonObject
    private fun html(body: String) = Response(200, "<html><body>$body</body></html>".toByteArray(), "text/html; charset=utf-8")
    private fun arr(name: String): JsonArray = store.a(name) ?: JsonArray().also { store.add(name, it) }
    private fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    /** An object or array field; a JSON null reads as absent. */
    private fun JsonObject.o(key: String): JsonObject? = get(key)?.takeUnless { it.isJsonNull }?.asJsonObject
    private fun JsonObject.a(key: String): JsonArray? = get(key)?.takeUnless { it.isJsonNull }?.asJsonArray
    private fun JsonArray.objects() = map { it.asJsonObject }
    private fun JsonArray.byId(id: String, what: String) = objects().firstOrNull { it.s("id") == id } ?: fail(404, "$what не найден")
    private fun JsonArray.removeIf(predicate: (JsonObject) -> Boolean) {
        objects().filter(predicate).forEach { remove(it) }
    }
    private fun List<JsonObject>.toArray() = JsonArray().also { a -> forEach { a.add(it) } }

    /** Copies the body's fields except the ones the server owns. */
    private fun JsonObject.merge(from: JsonObject, vararg keep: String) {
        from.entrySet().filter { it.key !in keep && !it.value.isJsonNull }.forEach { add(it.key, it.value) }
    }

    // --- REST backend ---

    private fun api(r: Request, p: List<String>): Response {
        if (p.firstOrNull() == "auth") return auth(r, p[1])
        val user = r.headers["authorization"]?.removePrefix("Bearer ")?.let { accessTokens[it] }
            ?.let { arr("users").byId(it, "Пользователь") } ?: fail(401, "Требуется авторизация")
        val id = user.s("id")!!
        val route = r.method + " " + p.mapIndexed { i, s ->
            val id = if (p[0] == "appeal") i == 1 && s.toIntOrNull() != null || i == 2 && s != "close" && s != "pay" else i == 1 && p[0] in ITEMS
            if (id) "*" else s
        }.joinToString("/")
        return when (route) {
            "GET consumer" -> ok(obj("consumer" to user))
            "PUT consumer" -> {
                val body = r.json()
                listOf("fio", "remindIndication", "remindPay", "messageRSO", "personal", "ad").forEach { k -> body.get(k)?.let { user.add(k, it) } }
                ok(obj("consumer" to user))
            }
            "PATCH consumer" -> changeContact(user, r.json())
            "POST device/fcm" -> {
                r.json().entrySet().firstOrNull { it.value.isJsonPrimitive }?.let { fcm.add(it.value.asString) }
                ok(JsonObject())
            }
            "GET services" -> ok(obj("services" to arr("services")))
            "GET placement" -> ok(obj("min_tax_int" to store.get("minTaxInt").asInt, "placements" to placementsOf(id).onEach { refresh(it, r.q("update") == "true") }))
            "POST placement" -> {
                val placement = JsonObject().apply {
                    merge(r.json(), "id", "accounts")
                    addProperty("id", UUID.randomUUID().toString()); addProperty("consumer", id)
                    addProperty("createdDate", now()); add("accounts", JsonArray())
                }
                arr("placements").add(placement)
                ok(obj("placement" to obj("id" to placement.s("id"))), "Помещение добавлено")
            }
            "GET placement/*" -> ok(obj("placement" to placement(id, p[1]).also { refresh(it, r.q("update") == "true") }))
            "PUT placement/*" -> ok(obj("placement" to placement(id, p[1]).apply { merge(r.json(), "id", "consumer", "accounts") }))
            "DELETE placement/*" -> {
                arr("placements").remove(placement(id, p[1]))
                Response(204)
            }
            "GET placement/*/services" -> {
                val accounts = placement(id, p[1]).getAsJsonArray("accounts").objects()
                ok(obj("services" to arr("services").objects().map { service ->
                    service.deepCopy().apply {
                        add("account", accounts.firstOrNull { it.s("service") == service.s("id") }?.deepCopy() ?: JsonNull.INSTANCE)
                    }
                }))
            }
            "POST placement/*/account" -> ok(obj("account" to connectAccount(placement(id, p[1]), r.json())))
            "GET placement/*/invoices" -> ok(placement(id, p[1]).getAsJsonArray("accounts").objects()
                .filter { (it.get("balanceInt")?.asInt ?: 0) > 0 }
                .map { obj("account" to it.s("id"), "number" to it.s("number"), "supplierName" to it.s("supplierName"), "amountInt" to it.get("balanceInt").asInt) }.toArray())
            "GET account/*" -> ok(obj("account" to account(id, p[1]).second))
            "DELETE account/*" -> {
                account(id, p[1]).let { (placement, account) -> placement.getAsJsonArray("accounts").remove(account) }
                Response(204)
            }
            "PUT meter/*" -> updateMeter(id, p[1], r.json())
            "GET meter/*/history" -> ok(history(meter(id, p[1])))
            "GET notifications" -> json(arr("notifications").objects().filter { it.s("consumer") == id }.toArray())
            "GET suppliers" -> ok(suppliers(id, r))
            "GET faq" -> ok(obj("faq" to arr("faq")))
            "GET api_keys/dadata" -> ok(obj("key" to daDataKey))
            "GET api_keys/faq_playlist" -> ok(obj("key" to playlistKey, "playlistId" to store.s("playlistId")))
            "POST order" -> createOrder(id, r.json())
            "GET order" -> orderHistory(id, r)
            "GET appeal/category" -> json(arr("categories"))
            "GET appeal/type" -> json(arr("requestTypes"))
            "GET appeal/additional_fields" -> json(store.get("additionalFields"))
            "GET appeal/work_price" -> json(arr("works").objects()
                .filter { w -> r.q("kind").let { it == null || w.s("kind") == it } && r.q("supplier").let { it == null || w.s("supplier") == it } }.toArray())
            "GET appeal" -> requestsPage(id, r)
            "POST appeal" -> json(createRequest(id, multipart(r)))
            "GET appeal/*" -> json(request(id, p[1]))
            "PUT appeal/*" -> json(updateRequest(request(id, p[1]), multipart(r)))
            "DELETE appeal/*/*" -> {
                val request = request(id, p[1])
                val file = request.getAsJsonArray("files").objects().firstOrNull { it.s("name") == p[2] } ?: fail(404, "Файл не найден")
                request.getAsJsonArray("files").remove(file)
                files.remove("${p[1]}/${p[2]}")
                Response(204)
            }
            "PUT appeal/*/close" -> {
                request(id, p[1]).apply {
                    addProperty("status", CLOSED); addProperty("performingEndedAt", now())
                    r.json().takeIf { it.size() > 0 }?.let { add("review", it) }
                }
                Response(204)
            }
            "PUT appeal/*/pay" -> payRequest(id, request(id, p[1]), r.json())
            "GET message/*" -> json(messages(id, p[1]).toArray())
            "PATCH message/*" -> {
                messages(id, p[1]).forEach { it.addProperty("read", true) }
                Response(204)
            }
            "POST message/*" -> {
                val text = r.json().s("text")?.takeIf { it.isNotBlank() } ?: fail(400, "Пустое сообщение")
                arr("messages").add(obj("text" to text, "appeal" to request(id, p[1]).get("id").asInt, "createdAt" to now(), "income" to false, "read" to true))
                Response(201)
            }
            else -> fail(404, "Not found: $route")
        }
    }

    private fun userBy(target: String) = arr("users").objects().firstOrNull { it.s("phone") == target || it.s("email") == target }

    private fun sendCode(target: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        codes[target] = code
        return code
    }

    private fun checkCode(target: String?, code: String?) {
        if (target == null || code == null || codes[target] != code) fail(400, "Неверный код", obj("code" to "Неверный код"))
    }

    private fun tokensFor(userId: String): JsonObject {
        val access = token()
        val refresh = token()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return obj("access" to access, "refresh" to refresh)
    }

    private fun signedIn(user: JsonObject) = ok(obj("consumer" to user, "tokens" to tokensFor(user.s("id")!!)))

    private fun auth(r: Request, action: String): Response {
        if (action == "update_token") {
            val refresh = String(r.body).split('&').map { decode(it.substringAfter('=')) }.firstOrNull { it in refreshTokens }
                ?: fail(401, "Токен недействителен")
            return ok(obj("tokens" to tokensFor(refreshTokens.remove(refresh)!!)))
        }
        if (r.method == "GET") { // auth/tg/, auth/max/: a sign-in page that logs in the seeded user
            val (authData, _) = issueLoginLink(arr("users")[0].asJsonObject.s("id")!!)
            // The app puts "https://" before the Telegram link itself and opens the MAX link as it is.
            val link = "${base}tg/$authData"
            return ok(obj("redirectUrl" to if (action == "tg") link.substringAfter("://") else link))
        }
        val body = r.json()
        val target = body.s("target")
        return when ("${r.method} $action") {
            "POST send_code" -> {
                if (target.isNullOrBlank()) fail(400, "Укажите телефон или e-mail", obj("target" to "Укажите телефон или e-mail"))
                sendCode(target)
                ok(obj("target" to "Код отправлен на $target"), "Код отправлен")
            }
            "POST verify_code" -> {
                checkCode(target, body.s("code"))
                json(obj("message" to "Код подтверждён"))
            }
            "POST login" -> {
                val user = userBy(target ?: "")
                if (body.s("code") == null) return if (user != null) ok(JsonObject()) else fail(404, "Пользователь не найден")
                checkCode(target, body.s("code"))
                codes.remove(target)
                signedIn(user ?: fail(404, "Пользователь не найден"))
            }
            "PATCH login" -> {
                val (sign, userId) = loginLinks[body.s("authData")] ?: fail(403, "Ссылка недействительна")
                if (sign != body.s("sign")) fail(403, "Ссылка недействительна")
                loginLinks.remove(body.s("authData"))
                signedIn(arr("users").byId(userId, "Пользователь"))
            }
            "POST register" -> {
                // The code confirms the contact it was sent to: the first one, or the second one confirmed last.
                val contacts = listOfNotNull(body.s("phone"), body.s("email"))
                val contact = contacts.firstOrNull { codes[it] == body.s("code") } ?: contacts.firstOrNull()
                if (body.s("fio").isNullOrBlank()) fail(400, "Укажите ФИО", obj("fio" to listOf("Обязательное поле")))
                if (contact == null) fail(400, "Укажите телефон или e-mail", obj("phone" to listOf("Обязательное поле")))
                if (userBy(contact) != null) fail(400, "Пользователь уже существует", obj("phone" to listOf("Пользователь уже существует")))
                checkCode(contact, body.s("code"))
                codes.remove(contact)
                val user = obj("id" to UUID.randomUUID().toString(), "phone" to body.s("phone"), "fio" to body.s("fio"), "email" to body.s("email"),
                    "remindIndication" to true, "remindPay" to true, "messageRSO" to true, "personal" to true, "ad" to false)
                arr("users").add(user)
                signedIn(user)
            }
            else -> fail(404, "Not found")
        }
    }

    /** PATCH consumer/: a phone or e-mail alone asks for a code; with the code it becomes the user's. */
    private fun changeContact(user: JsonObject, body: JsonObject): Response {
        val field = listOf("phone", "email").firstOrNull { body.s(it) != null } ?: fail(400, "Укажите телефон или e-mail")
        val target = body.s(field)!!
        if (userBy(target)?.let { it !== user } == true) fail(400, "Уже используется другим пользователем")
        if (body.s("code") == null) {
            sendCode(target)
            return ok(JsonObject(), "Код отправлен")
        }
        checkCode(target, body.s("code"))
        codes.remove(target)
        user.addProperty(field, target)
        return ok(obj("consumer" to user), "Изменено")
    }

    // --- placements, accounts, meters ---

    private fun placementsOf(userId: String) = arr("placements").objects().filter { it.s("consumer") == userId }
    private fun placement(userId: String, id: String) = placementsOf(userId).firstOrNull { it.s("id") == id } ?: fail(404, "Помещение не найдено")

    private fun account(userId: String, id: String) = placementsOf(userId)
        .flatMap { p -> p.getAsJsonArray("accounts").objects().map { p to it } }
        .firstOrNull { it.second.s("id") == id } ?: fail(404, "Лицевой счёт не найден")

    private fun meter(userId: String, id: String) = placementsOf(userId)
        .flatMap { p -> p.getAsJsonArray("accounts").objects().flatMap { it.a("meters")?.objects().orEmpty() } }
        .firstOrNull { it.s("id") == id } ?: fail(404, "Счётчик не найден")

    /** update=true asks the suppliers again: the accounts get a new lastUpdate stamp. */
    private fun refresh(placement: JsonObject, update: Boolean) {
        if (update) placement.getAsJsonArray("accounts").objects().forEach { it.addProperty("lastUpdate", now()) }
    }

    /** Joins a supplier's account from the registry; a number the supplier does not know stays inactive. */
    private fun connectAccount(placement: JsonObject, form: JsonObject): JsonObject {
        val supplier = arr("suppliers").byId(form.s("supplier") ?: "", "Поставщик")
        val known = arr("registry").objects().firstOrNull { it.s("supplier") == supplier.s("id") && it.s("number") == form.s("number") }
        val account = known?.also { arr("registry").remove(it) } ?: obj("id" to UUID.randomUUID().toString(), "shopId" to supplier.s("id"),
            "number" to form.s("number"), "active" to false, "supplier" to supplier.s("id"), "meters" to JsonArray())
        account.addProperty("fio", form.s("fio"))
        account.addProperty("service", form.s("service"))
        account.addProperty("supplierName", supplier.s("name"))
        account.addProperty("lastUpdate", now())
        placement.getAsJsonArray("accounts").add(account)
        return account
    }

    private fun updateMeter(userId: String, meterId: String, body: JsonObject): Response {
        val meter = meter(userId, meterId)
        val value = body.s("value")?.replace(',', '.')?.toDoubleOrNull() ?: fail(400, "Показание должно быть числом")
        val previous = meter.get("value").asDouble
        if (value < previous) fail(400, "Показание меньше предыдущего")
        val date = now()
        meter.add("last_values", obj("datePrevValue" to meter.o("last_values")?.s("datelLastValue"), "prevValue" to previous,
            "datelLastValue" to date, "lastValue" to value, "consumption" to value - previous))
        meter.addProperty("value", value)
        body.s("title")?.let { meter.addProperty("title", it) }
        readingsOf(meter).add(obj("date" to date, "value" to value, "type" to 0))
        return Response(204)
    }

    private fun readingsOf(meter: JsonObject) = meter.a("readings") ?: JsonArray().also { meter.add("readings", it) }

    /** Years, then months, then readings, newest first; consumption is the rise since the reading before. */
    private fun history(meter: JsonObject): JsonArray {
        val readings = readingsOf(meter).objects().sortedBy { it.s("date") }
        val rows = readings.mapIndexed { i, it ->
            val value = it.get("value").asDouble
            Triple(dayOf(it.s("date")!!), it, value - (readings.getOrNull(i - 1)?.get("value")?.asDouble ?: value))
        }
        fun fmt(d: Double) = if (d % 1.0 == 0.0) d.toLong().toString() else "%.2f".format(Locale.US, d)
        return rows.groupBy { it.first.year }.toSortedMap(reverseOrder()).map { (year, inYear) ->
            obj("period" to year.toString(), "value" to fmt(inYear.last().second.get("value").asDouble), "consumption" to fmt(inYear.sumOf { it.third }),
                "children" to inYear.groupBy { it.first.month }.toSortedMap(reverseOrder()).map { (month, inMonth) ->
                    obj("period" to month.getDisplayName(TextStyle.FULL_STANDALONE, Locale("ru")), "value" to fmt(inMonth.last().second.get("value").asDouble),
                        "consumption" to fmt(inMonth.sumOf { it.third }), "type" to inMonth.last().second.get("type").asInt,
                        "children" to inMonth.reversed().map { (_, reading, consumption) ->
                            obj("period" to reading.s("date"), "value" to fmt(reading.get("value").asDouble), "type" to reading.get("type").asInt, "consumption" to fmt(consumption))
                        })
                })
        }.toArray()
    }

    /** placement with service or appeal_kind: the suppliers for it, recommending those already serving the placement. */
    private fun suppliers(userId: String, r: Request): JsonObject {
        val all = arr("suppliers").objects()
        r.q("orgId__in")?.let { ids -> return obj("recommend" to JsonArray(), "suppliers" to all.filter { it.s("orgId") in ids.split(',') }) }
        val placementId = r.q("placement") ?: return obj("suppliers" to all)
        val placement = placement(userId, placementId)
        val serving = placement.getAsJsonArray("accounts").objects().map { it.s("supplier") } + placement.o("managementCompany")?.s("id")
        val fitting = all.filter { s ->
            r.q("service")?.let { s.s("service") == it } ?: r.q("appeal_kind")?.let { k -> s.a("appeal_kind")?.any { it.asString == k } == true } ?: true
        }
        return obj("recommend" to fitting.filter { it.s("id") in serving }, "suppliers" to fitting)
    }

    // --- payments ---

    private fun account(id: String) = arr("placements").objects().flatMap { it.getAsJsonArray("accounts").objects() }.firstOrNull { it.s("id") == id }

    private fun createOrder(userId: String, body: JsonObject): Response {
        val payments = body.a("payments")?.objects().orEmpty()
        if (payments.isEmpty()) fail(400, "Нет платежей")
        payments.forEach { p -> account(userId, p.s("account") ?: "") }
        val order = newOrder(userId, body.get("amount").asInt, body.get("taxAmount").asInt, payments.map { it.deepCopy() })
        return ok(obj("success" to true, "errorCode" to "", "paymentURL" to "${base}pay/${order.s("id")}"))
    }

    private fun newOrder(userId: String, amount: Int, tax: Int, payments: List<JsonObject>, appeal: Int? = null): JsonObject {
        val orders = arr("orders")
        val number = (orders.objects().maxOfOrNull { it.get("number").asInt } ?: 0) + 1
        val order = obj("id" to UUID.randomUUID().toString(), "number" to number, "date" to now(), "status" to "created", "consumer" to userId,
            "amount" to amount, "taxAmount" to tax, "appeal" to appeal, "payments" to payments.map { p ->
                p.apply { addProperty("id", UUID.randomUUID().toString()); appeal?.let { addProperty("appeal", it) } }
            })
        orders.add(order)
        return order
    }

    private fun payRequest(userId: String, request: JsonObject, body: JsonObject): Response {
        if (request.get("paymentStatus").asInt != 0) fail(400, "Заявка уже оплачена")
        val amount = body.get("amount")?.asInt ?: request.get("amount").asInt
        val tax = body.get("taxAmount")?.asInt ?: 0
        val order = newOrder(userId, amount, tax, listOf(obj("account" to null, "amount" to amount, "taxAmount" to tax)), request.get("id").asInt)
        request.add("order", obj("id" to order.s("id"), "number" to order.get("number").asInt, "date" to order.s("date"), "status" to "created",
            "placementName" to request.s("mcSector"), "payments" to order.getAsJsonArray("payments"), "receipt" to null, "consumer" to userId,
            "amount" to amount, "taxAmount" to tax))
        return ok(obj("success" to true, "errorCode" to "", "paymentURL" to "${base}pay/${order.s("id")}"))
    }

    /** The payment gateway's page; paying marks the order, the request and the accounts, then hands back to the app. */
    private fun payPage(orderId: String, outcome: String?): Response {
        val order = arr("orders").byId(orderId, "Заказ")
        if (outcome == null) return html("<p>Заказ №${order.get("number")}: ${order.get("amount").asInt / 100.0} ₽</p>" +
            "<a href=\"${base}pay/$orderId/success\">Оплатить</a> <a href=\"${base}pay/$orderId/fail\">Отмена</a>")
        if (outcome == "success" && order.s("status") == "created") {
            order.addProperty("status", "paid")
            order.getAsJsonArray("payments").objects().forEach { p ->
                account(p.s("account") ?: "")?.apply {
                    addProperty("balanceInt", (get("balanceInt")?.asInt ?: 0) - p.get("amount").asInt)
                    add("lastPayment", obj("amountInt" to p.get("amount").asInt, "date" to order.s("date")))
                }
            }
            order.s("appeal")?.let { appeal -> arr("requests").byId(appeal, "Заявка").apply {
                addProperty("paymentStatus", 1); getAsJsonObject("order").addProperty("status", "paid")
            } }
        } else if (outcome == "fail") order.addProperty("status", "failed")
        return Response(302, location = if (outcome == "success") "alletro://paymentSuccess" else "alletro://paymentFail")
    }

    /** Payment history: orders of the user, by date range and by the placements, services and suppliers of their accounts. */
    private fun orderHistory(userId: String, r: Request): Response {
        fun matches(payment: JsonObject, key: String, field: String): Boolean {
            val wanted = r.qs(key).takeIf { it.isNotEmpty() } ?: return true
            val accountId = payment.s("account") ?: return false
            if (field == "placement") return placementsOf(userId).any { p -> p.s("id") in wanted && p.getAsJsonArray("accounts").any { it.asJsonObject.s("id") == accountId } }
            return account(accountId)?.s(field) in wanted
        }
        val orders = arr("orders").objects().filter { o ->
            o.s("consumer") == userId && o.s("appeal") == null &&
                r.q("date__gte")?.let { dayOf(o.s("date")!!) >= dayOf(it) } != false &&
                r.q("date__lte")?.let { dayOf(o.s("date")!!) <= dayOf(it) } != false &&
                o.getAsJsonArray("payments").objects().any { matches(it, "payments__account__placements", "placement") &&
                    matches(it, "payments__account__service", "service") && matches(it, "payments__account__supplier", "supplier") }
        }.sortedByDescending { it.s("date") }.map { o ->
            val accountId = o.getAsJsonArray("payments").objects().firstNotNullOfOrNull { it.s("account") }
            o.deepCopy().apply { addProperty("placementName", placementsOf(userId).firstOrNull { p ->
                p.getAsJsonArray("accounts").any { it.asJsonObject.s("id") == accountId } }?.s("name")) }
        }
        r.q("sendTo")?.let { email ->
            arr("sentReports").add(obj("email" to email, "orders" to orders.map { it.s("id") }, "date" to now()))
            return ok(orders.toArray(), "Отчёт отправлен на $email")
        }
        return ok(orders.toArray())
    }

    // --- requests and messages ---

    private fun request(userId: String, id: String) = arr("requests").objects().firstOrNull { it.s("id") == id && it.s("consumer") == userId }
        ?: fail(404, "Заявка не найдена")

    private fun messages(userId: String, requestId: String): List<JsonObject> {
        val appeal = request(userId, requestId).get("id").asInt
        return arr("messages").objects().filter { it.get("appeal").asInt == appeal }.sortedBy { it.s("createdAt") }
    }

    private fun requestsPage(userId: String, r: Request): Response {
        val page = r.q("page")?.toInt() ?: 1
        val size = r.q("per_page")?.toInt() ?: 20
        val list = arr("requests").objects().filter { q ->
            q.s("consumer") == userId &&
                r.q("type").let { it == null || q.s("appealRequisitionType") == it } &&
                r.q("createdAt__gte")?.let { dayOf(q.s("createdAt")!!) >= dayOf(it) } != false &&
                r.q("createdAt__lte")?.let { dayOf(q.s("createdAt")!!) <= dayOf(it) } != false &&
                r.qs("status").let { it.isEmpty() || q.s("status") in it } &&
                r.qs("kind").let { it.isEmpty() || q.s("appealRequisitionKind") in it } &&
                r.qs("placement").let { it.isEmpty() || q.s("placement") in it }
        }.sortedByDescending { it.s("createdAt") }
        return json(obj("page" to page, "count" to list.size, "results" to list.drop((page - 1) * size).take(size)))
    }

    private fun fieldDefinition(id: String): JsonObject? {
        fun find(e: JsonElement): JsonObject? = when {
            e.isJsonArray -> e.asJsonArray.firstNotNullOfOrNull(::find)
            e.isJsonObject -> e.asJsonObject.takeIf { it.s("id") == id && it.has("inputType") } ?: e.asJsonObject.entrySet().firstNotNullOfOrNull { find(it.value) }
            else -> null
        }
        return find(store.get("additionalFields")) ?: find(arr("works"))
    }

    /** Fields of the "data" part, as the creation form and the status update write them. */
    private fun applyForm(request: JsonObject, form: JsonObject) {
        request.merge(form, "id", "number", "consumer", "files", "additionalFields", "order", "paymentStatus", "createdAt")
        form.get("managementCompany")?.takeUnless { it.isJsonNull }?.asString?.let { supplierId ->
            arr("suppliers").objects().firstOrNull { it.s("id") == supplierId }?.let {
                request.addProperty("supplier", supplierId); request.addProperty("mcAddress", it.s("address"))
            }
        }
        form.s("work")?.let { workId -> arr("works").objects().firstOrNull { it.s("id") == workId } }?.let { work ->
            request.addProperty("amount", work.get("price").asInt); request.addProperty("taxAmount", 0)
        }
        form.a("additionalFields")?.objects()?.let { values ->
            request.add("additionalFields", values.map { v ->
                (fieldDefinition(v.s("id")!!)?.deepCopy() ?: obj("id" to v.s("id"), "label" to v.s("id"), "inputType" to "text", "required" to false))
                    .apply { add("value", v.get("value")) }
            }.toArray())
        }
    }

    private fun createRequest(userId: String, parts: List<Part>): JsonObject {
        val form = parts.firstOrNull { it.name == "data" }?.let { JsonParser.parseString(String(it.bytes)).asJsonObject } ?: fail(400, "Нет данных заявки")
        listOf("type", "appealRequisitionType", "appealRequisitionKind", "placement").forEach { if (form.s(it).isNullOrBlank()) fail(400, "Не заполнено поле $it") }
        val requests = arr("requests")
        val id = (requests.objects().maxOfOrNull { it.get("id").asInt } ?: 0) + 1
        val request = obj("id" to id, "number" to "%06d".format(id), "status" to CREATED, "consumer" to userId, "files" to JsonArray(),
            "isUrgent" to false, "isEmergency" to false, "isPayment" to false, "paymentType" to 0, "paymentStatus" to 0, "createdAt" to now(),
            "mcSector" to placement(userId, form.s("placement")!!).s("name"))
        applyForm(request, form)
        addFiles(request, parts)
        requests.add(request)
        return request
    }

    private fun updateRequest(request: JsonObject, parts: List<Part>): JsonObject {
        parts.firstOrNull { it.name == "data" }?.let { applyForm(request, JsonParser.parseString(String(it.bytes)).asJsonObject) }
        addFiles(request, parts)
        return request
    }

    private fun addFiles(request: JsonObject, parts: List<Part>) {
        parts.filter { it.fileName != null }.forEach { part ->
            val list = request.getAsJsonArray("files")
            list.removeIf { it.s("name") == part.fileName }
            files["${request.get("id")}/${part.fileName}"] = part.type to part.bytes
            list.add(obj("name" to part.fileName, "file" to "files/${request.get("id")}/${part.fileName}", "content_type" to part.type))
        }
    }

    class Part(val name: String, val fileName: String?, val type: String, val bytes: ByteArray)

    private fun multipart(r: Request): List<Part> {
        val boundary = r.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: fail(400, "Ожидается multipart")
        val body = String(r.body, Charsets.ISO_8859_1)
        return body.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().first { it.lowercase().startsWith("content-disposition") }
            fun attr(a: String) = Regex("$a=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val type = head.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim() ?: "application/octet-stream"
            Part(attr("name") ?: "", attr("filename")?.let { String(it.toByteArray(Charsets.ISO_8859_1)) }, type, content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    // --- address suggestions and video playlist ---

    private fun daData(r: Request): Response {
        if (r.headers["authorization"] != "Token $daDataKey") fail(401, "Неверный ключ")
        val body = r.json()
        // Every stored address that contains all of the query words as substrings is returned, in
        // stored order. DaData ranks its suggestions with its own matching. Here count has no cap,
        // while DaData allows at most 20.
        val words = body.s("query").orEmpty().lowercase().split(Regex("[\\s,.]+")).filter { it.isNotEmpty() }
        val found = arr("addresses").objects().filter { a -> a.s("value")!!.lowercase().let { v -> words.all { it in v } } }
        return json(obj("suggestions" to found.take(body.get("count")?.asInt ?: 10)))
    }

    private fun playlist(r: Request): Response {
        // A wrong key gets 403 with this server's own status/message body. The YouTube Data API
        // answers an invalid key with 400 and an error object.
        if (r.q("key") != playlistKey) return json(error("API key not valid"), 403)
        // The 404 status matches YouTube's, but the body again uses this server's envelope, not
        // YouTube's error object.
        if (r.q("playlistId") != store.s("playlistId")) return json(error("Playlist not found"), 404)
        val videos = arr("videos").objects()
        // pageToken is read as a plain item offset, while YouTube's page tokens are opaque
        // strings. The part parameter that YouTube requires is not checked here.
        val from = r.q("pageToken")?.toIntOrNull() ?: 0
        val size = r.q("maxResults")?.toIntOrNull() ?: 5
        val page = videos.drop(from).take(size)
        // On the last page nextPageToken is an empty string; YouTube leaves the field out instead.
        return json(obj("kind" to "youtube#playlistItemListResponse", "etag" to videos.hashCode().toString(),
            "nextPageToken" to (if (from + size < videos.size) (from + size).toString() else ""),
            "items" to page.mapIndexed { i, v ->
                obj("kind" to "youtube#playlistItem", "etag" to v.hashCode().toString(), "id" to "item-${v.s("videoId")}", "status" to obj("uploadStatus" to "processed"),
                    "snippet" to obj("publishedAt" to v.s("publishedAt"), "channelId" to "channel", "title" to v.s("title"), "description" to v.s("description"),
                        "thumbnails" to obj("high" to obj("url" to "${base}thumbs/${v.s("videoId")}.png", "width" to 480, "height" to 360)),
                        "channelTitle" to "Alletro", "playlistId" to store.s("playlistId"), "position" to from + i,
                        "resourceId" to obj("kind" to "youtube#video", "videoId" to v.s("videoId")),
                        "videoOwnerChannelTitle" to "Alletro", "videoOwnerChannelId" to "channel"))
            },
            "pageInfo" to obj("totalResults" to videos.size, "resultsPerPage" to size)))
    }

    /** A plain one-colour picture standing in for a video's preview. */
    private fun thumbnail(seed: Int): ByteArray {
        val image = BufferedImage(48, 36, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(Color.HSBtoRGB((seed and 0xff) / 255f, 0.5f, 0.8f)); fillRect(0, 0, 48, 36); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        private val ITEMS = setOf("placement", "account", "meter", "message")
        const val CREATED = "bbe38dd4-81c6-4da5-8204-4e9c53cb62d6"
        const val CLOSED = "d169cae1-aa7a-47f7-b92f-b194b553c8ba"

        /** The day of an ISO instant, an ISO date or a dd.MM.yyyy date. */
        fun day(s: String): LocalDate? = runCatching { Instant.parse(s).atZone(ZoneOffset.UTC).toLocalDate() }.getOrNull()
            ?: runCatching { LocalDate.parse(s.take(10)) }.getOrNull()
            ?: runCatching { s.take(10).split('.').let { LocalDate.of(it[2].toInt(), it[1].toInt(), it[0].toInt()) } }.getOrNull()
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("stubs.port", "8080").toInt()
    println(StubServer().start(port))
}
