/*
 * Builds a JSON object from the phone number and confirmation code, then passes it to
 * userApi.updatePhone on the IO dispatcher.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.APIResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserRemoteDatasource.updatePhone(
    phone: String,
    code: String
): APIResponse<JsonElement> = withContext(Dispatchers.IO) {
    // addProperty stores both values as JSON strings, even when they are empty.
    val jsonObject = JsonObject().apply {
        addProperty("phone", phone)
        addProperty("code", code)
    }
    userApi.updatePhone(jsonObject)
}
