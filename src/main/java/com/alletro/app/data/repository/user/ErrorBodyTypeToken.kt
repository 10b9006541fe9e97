package com.alletro.app.data.repository.user

import com.alletro.app.data.model.APIResponse
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

// Gson type token used to parse API error bodies.
private class ErrorBodyTypeToken : TypeToken<APIResponse<out JsonElement?>>()
