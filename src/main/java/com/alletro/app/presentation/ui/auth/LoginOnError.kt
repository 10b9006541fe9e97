/*
 * Logs the login failure's localized message at debug level. The collector is unused, so nothing
 * is emitted and progress is not reset.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun loginOnError(collector: FlowCollector<Result<APIResponse<JsonElement>>>, e: Throwable) {
    Log.d("ConfirmViewModel", e.localizedMessage)
}
