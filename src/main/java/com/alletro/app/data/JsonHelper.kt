/*
 * Converts loose data to typed objects with Gson and returns null when parsing fails; maps go
 * through a JSON tree on the IO dispatcher, and JSON strings go through a reified type token.
 */
package com.alletro.app.data

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

class JsonHelper(
    val gson: Gson,
    val dispatcherProvider: DispatcherProvider
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun <T> convertMapToInstanceOrNull(map: Map<String, Any?>, type: Class<T>) = withContext(dispatcherProvider.io) {
        try {
            val json = gson.toJsonTree(map)
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    inline fun <reified T> String.getTypedOrNull(): T? {
        return try {
            // The anonymous TypeToken subclass keeps generic arguments such as List<T>, which a
            // plain class literal would lose.
            gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
        } catch (e: JsonParseException) {
            return null
        }
    }
}
