/*
 * Sends the phone value under the key target to the send-code endpoint and returns the raw API
 * response, leaving error handling to the caller.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.APIResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class SendCodeOldCall(
    private val phone: String,
    private val datasource: UserRemoteDatasource,
) {

    suspend operator fun invoke(): APIResponse<JsonElement> {
        return datasource.userApi.sendCode(
            target = JsonObject().apply {
                addProperty("target", phone)
            }
        )
    }
}
