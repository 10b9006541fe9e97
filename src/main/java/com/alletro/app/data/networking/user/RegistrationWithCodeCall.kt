/*
 * Submits the registration details together with a code in one JSON body and returns the raw API
 * response, without catching or mapping errors.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.APIResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class RegistrationWithCodeCall(
    private val fio: String,
    private val phone: String,
    private val email: String,
    private val smsCode: String,
    private val datasource: UserRemoteDatasource
) {
    suspend operator fun invoke(): APIResponse<JsonElement> {
        return datasource.userApi.registrationWithCode(
            JsonObject().apply {
                addProperty("fio", fio)
                // A blank phone or email is omitted, while the name and code are always added.
                if (phone.isNotBlank()) addProperty("phone", phone)
                if (email.isNotBlank()) addProperty("email", email)
                addProperty("code", smsCode)
            }
        )
    }
}
