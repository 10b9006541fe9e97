/*
 * Start hook for the repeat-SMS login flow that performs no action and emits nothing.
 */
package com.alletro.app.presentation.ui.auth

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Result
import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun repeatSmsLoginOnStart(value: FlowCollector<Result<APIResponse<JsonElement>>>) {

}
