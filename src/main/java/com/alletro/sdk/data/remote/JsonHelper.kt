/*
 * Converts between JSON strings and objects on the I/O dispatcher; parsing catches any exception
 * and returns null, so malformed or mismatched JSON gives null instead of throwing.
 */
package com.alletro.sdk.data.remote

import com.alletro.sdk.di.IoDispatcher
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class JsonHelper @Inject constructor(
    val moshi: Moshi,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The reified T lets the call site's type choose the adapter.
     */
    suspend inline fun <reified T : Any> fromJsonOrNull(json: String): T? = withContext(ioDispatcher) {
        return@withContext try {
            moshi.adapter(T::class.java).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    suspend inline fun <reified T : Any> toJson(value: T): String = withContext(ioDispatcher) {
        return@withContext moshi.adapter(T::class.java).toJson(value)
    }
}
