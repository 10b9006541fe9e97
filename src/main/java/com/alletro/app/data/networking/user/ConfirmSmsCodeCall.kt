/*
 * Posts a target and its code to the confirmation endpoint and returns the raw API response as is.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.APIResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ConfirmSmsCodeCall(
    private val phoneOrEmail: String,
    private val smsCode: String,
    private val datasource: UserRemoteDatasource
) {

    suspend operator fun invoke(): APIResponse<JsonElement> {
        return datasource.userApi.confirmSms(
            target = JsonObject().apply {
                addProperty("target", phoneOrEmail)
                addProperty("code", smsCode)
            }
        )
    }
}
