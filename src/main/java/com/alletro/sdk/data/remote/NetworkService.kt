/*
 * Runs suspend network calls on the injected IO dispatcher and wraps their outcome in a Result.
 * wrapResult and wrapDeleteResult pass caught exceptions through NetworkExceptionMapper via
 * toFailureResult, while wrapResultDefault keeps the raw throwable.
 */
package com.alletro.sdk.data.remote

import com.alletro.sdk.di.IoDispatcher
import java.net.ProtocolException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class NetworkService @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val networkExceptionMapper: NetworkExceptionMapper,
) {

    suspend inline fun <T> wrapResultDefault(crossinline request: suspend CoroutineScope.() -> T): Result<T> = withContext(dispatcher) {
        // runCatching catches any Throwable, including cancellation, and returns it unmapped.
        runCatching { request.invoke(this) }
    }

    suspend inline fun <T> wrapResult(crossinline request: suspend CoroutineScope.() -> T): Result<T> = withContext(dispatcher) {
        try {
            kotlin.Result.success(request.invoke(this))
        } catch (e: Exception) {
            toFailureResult(e)
        }
    }

    suspend inline fun wrapDeleteResult(crossinline request: suspend CoroutineScope.() -> Unit): Result<Unit> = withContext(dispatcher) {
        try {
            request.invoke(this)
            kotlin.Result.success(Unit)
        } catch (e: Exception) {
            if (e is ProtocolException) {
                // A ProtocolException on delete is treated as success
                kotlin.Result.success(Unit)
            } else {
                toFailureResult(e)
            }
        }
    }

    /**
     * The mapper's output, not the original exception, becomes the failure cause.
     */
    suspend fun <T> toFailureResult(e: Exception): Result<T> = Result.failure(
        networkExceptionMapper.transform(e),
    )
}
