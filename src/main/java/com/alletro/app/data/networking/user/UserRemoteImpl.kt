/*
 * Adapts plain user, account, meter and order arguments into calls on UserService, running each
 * call inside withContext on dispatcherProvider.default. Where an endpoint takes a JSON body, the
 * method first builds a fresh Gson JsonObject from its arguments, so no request state is shared
 * between calls. Responses are passed back untouched, either as APIResponse<JsonElement> or as a
 * raw OkHttp ResponseBody, and callers interpret them. Phone-based auth calls use the key "target"
 * for the phone, while registration and profile calls use "phone". The class enforces no call
 * order itself.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Consumer
import com.alletro.app.data.model.Gcm
import com.alletro.app.data.model.OrderCreator
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Implements UserRemote over the injected UserService; userService is internal, so code in the
 * same module can reach the service directly.
 */
class UserRemoteImpl(
    private val dispatcherProvider: DispatcherProvider,
    internal val userService: UserService
) : UserRemote {
    /**
     * Sends {"target": phone}; the JsonElement result is not parsed here, so any token or error
     * handling belongs to the caller.
     */
    override suspend fun login(phone: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("target", phone)
            userService.login(json)
        }

    /**
     * Builds the same one-key body as login but sends it to a separate endpoint.
     */
    override suspend fun sendCode(phone: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("target", phone)
            userService.sendCode(json)
        }

    override suspend fun getConsumer(): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            userService.getConsumer()
        }

    override suspend fun getFaq(): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.getFaq()
        }

    override suspend fun sendReceiptToEmail(): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.getFaq()
        }

    /**
     * All filters are forwarded positionally to getListOrder without checks, so empty strings and
     * empty lists go out exactly as given.
     */
    override suspend fun getOrderList(
        dateGte: String, dateLte: String, placement: List<String>, services: List<String>,
        suppliers: List<String>,
        email: String
    ): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.getListOrder(dateGte, dateLte, placement, services, suppliers, email)
        }

    override suspend fun getVideoFaqKey(): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.getVideoFaqKey()
        }

    override suspend fun registration(
        fio: String,
        phone: String,
        email: String
    ): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("fio", fio)
            json.addProperty("phone", phone)
            // An empty email is left out of the body rather than sent as "". For example, fio
            // "Ann", phone "7900" and email "" produce {"fio":"Ann","phone":"7900"}.
            if (email.isNotEmpty())
                json.addProperty("email", email)
            userService.registration(json)
        }

    override suspend fun updateFio(fio: String) {
        val json = JsonObject()
        json.addProperty("fio", fio)
        userService.updateFio(json)
    }

    /**
     * Pairs "target" with "code", using the same key as login and sendCode, so the phone string
     * passed here must be the one the code was sent to.
     */
    override suspend fun confirmSmsCode(phone: String, smsCode: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("target", phone)
            json.addProperty("code", smsCode)
            userService.confirmSms(json)
        }

    /**
     * Same {"email": email} body as updateEmailProfile below, but it goes to the separate
     * updateEmail endpoint.
     */
    override suspend fun updateEmail(email: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("email", email)
            userService.updateEmail(jsonObject)
        }

    override suspend fun updateEmail(phone: String, code: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("email", phone)
            jsonObject.addProperty("code", code)
            userService.updateEmailProfile(jsonObject)
        }

    override suspend fun updateEmailProfile(email: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("email", email)

            userService.updateEmailProfile(jsonObject)
        }

    /**
     * The OrderCreator object is handed over as is, and its serialization is left to UserService.
     */
    override suspend fun createOrder(orderCreator: OrderCreator): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.createOrderPayment(orderCreator)
        }

    override suspend fun updateGsm(gcm: Gcm): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.updateGcm(gcm)
        }

    /**
     * Builds the registration body, including the empty-email omission, and then always adds
     * "code", even when smsCode is empty.
     */
    override suspend fun registrationWithCode(
        fio: String,
        phone: String,
        email: String,
        smsCode: String
    ): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("fio", fio)
            json.addProperty("phone", phone)
            if (email.isNotEmpty())
                json.addProperty("email", email)
            json.addProperty("code", smsCode)
            userService.registrationWithCode(json)
        }

    override suspend fun updatePhone(phone: String, code: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("phone", phone)
            json.addProperty("code", code)
            userService.updatePhone(json)
        }

    /**
     * Returns a raw OkHttp ResponseBody instead of an APIResponse, so the caller must consume or
     * close it.
     */
    override suspend fun removePlacement(placementId: String): ResponseBody =
        withContext(dispatcherProvider.default) {
            userService.removePlacement(placementId)
        }

    override suspend fun getAccount(accountId: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.getAccount(accountId)
        }

    override suspend fun updateConsumer(consumer: Consumer): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.updateConsumer(consumer)
        }

    override suspend fun deleteAccount(accountId: String): ResponseBody =
        withContext(dispatcherProvider.default) {
            userService.deleteAccount(accountId)
        }

    /**
     * placementId is not part of the JSON body; it goes to createAccount as a separate argument,
     * and the body carries only fio, number, supplier and service.
     */
    override suspend fun createPersonalAccount(
        number: String,
        fio: String,
        supplier: String,
        service: String,
        placementId: String
    ): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("fio", fio)
            json.addProperty("number", number)
            json.addProperty("supplier", supplier)
            json.addProperty("service", service)
            userService.createAccount(json, placementId)
        }

    /**
     * Sends title, serial_number and value as strings, with accountId passed separately to
     * createMeter. For example, value "123.4" goes out as the string "123.4", not as a number.
     */
    override suspend fun createMeterForAccount(
        title: String,
        serial_number: String,
        value: String,
        accountId: String
    ): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("title", title)
            json.addProperty("serial_number", serial_number)
            json.addProperty("value", value)
            userService.createMeter(json, accountId)
        }


    override suspend fun editMeterForAccount(
        title: String,
        serial_number: String,
        value: String,
        accountId: String
    ): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("title", title)
            json.addProperty("value", value)
            userService.updateMeter(json, accountId)
        }

    override suspend fun getSuppliers(): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            val json = JsonObject()
            json.addProperty("service", "")
            userService.getSuppliers()
        }

    /**
     * Fetches the meter list for a single account identified only by accountId.
     */
    override suspend fun getMeters(accountId: String): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.getListMeter(accountId)
        }

    override suspend fun getServices(): APIResponse<JsonElement> =
        withContext(dispatcherProvider.default) {
            userService.getServices()
        }

    /**
     * Like removePlacement and deleteAccount, this returns the raw ResponseBody, which the caller
     * must close after reading.
     */
    override suspend fun removeMeter(meterId: String): ResponseBody =
        withContext(dispatcherProvider.default) {
            userService.removeMeter(meterId)
        }
}
