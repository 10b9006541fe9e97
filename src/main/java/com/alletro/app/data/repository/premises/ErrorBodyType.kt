package com.alletro.app.data.repository.premises

import com.alletro.app.data.model.APIResponse
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

// Gson type token for parsing an error response body into APIResponse
class ErrorBodyType internal constructor() : TypeToken<APIResponse<out JsonElement>>()
