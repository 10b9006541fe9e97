/*
 * Turns exceptions from suspending network calls into Result values or typed errors. wrapResult
 * runs a request on the IO dispatcher and maps its failures to a Result. wrapErrorMessage and
 * getTypedOrRethrow parse the error body of an HttpException with a chosen status code, or
 * rethrow. Every path reads the body through errorBody().string(), which consumes it, so each
 * exception's body should be parsed by just one helper.
 */
package com.alletro.app.services

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.JsonHelper
import com.alletro.app.data.networking.ResponseWrapper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class NetworkService(
    val gson: Gson,
    val dispatcherProvider: DispatcherProvider,
    val jsonHelper: JsonHelper
) {
    /**
     * Catches every Exception from the request and returns it as a failed Result; Throwables that
     * are not Exceptions still propagate.
     */
    suspend inline fun <T> wrapResult(crossinline request: suspend () -> T): Result<T> {
        return withContext(dispatcherProvider.io) {
            try {
                Result.success(request.invoke())
            } catch (ex: Exception) {
                ex.printStackTrace()
                when {
                    // Both are treated as lost connectivity, so the caller never sees the original
                    // cause.
                    ex is UnknownHostException || ex is SocketTimeoutException -> {
                        Result.failure(NoInternetConnectionException())
                    }
                    ex is HttpException -> {
                        // Falls back to the raw HttpException when the body is missing, unparsable
                        // or has no message.
                        ex.getErrorResponseOrNull()?.message?.let { message ->
                            Result.failure(ErrorResponseException(message))
                        } ?: Result.failure(ex)
                    }
                    else -> Result.failure(ex)
                }
            }
        }
    }

    /**
     * With httpCode 422, a 422 whose body parses as ResponseWrapper<T> throws
     * ErrorResponseException carrying extractMessage(data). A 404, an empty body or malformed JSON
     * rethrows the original exception, and other exception types pass through.
     */
    suspend inline fun <reified T : Any, R : Any> wrapErrorMessage(
        httpCode: Int,
        extractMessage: (T) -> String,
        request: suspend () -> R
    ): R {
        try {
            return request.invoke()
        } catch (ex: HttpException) {
            if (ex.code() == httpCode) {
                // Reified T lets the anonymous TypeToken capture the full generic type that Gson
                // needs.
                val type = object : TypeToken<ResponseWrapper<T>>() {}.type
                ex.response()?.errorBody()?.string()?.let {
                    val obj: ResponseWrapper<T>? = try {
                        jsonHelper.gson.fromJson(it, type)
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (obj != null) {
                        val errorMessage = extractMessage.invoke(obj.data)
                        throw ErrorResponseException(errorMessage)
                    }
                }
            }
            throw ex
        }
    }

    /**
     * Returns the body parsed as T only when the status equals code; a null parse or
     * JsonParseException throws the receiver itself.
     */
    inline fun <reified T : Any> HttpException.getTypedOrRethrow(code: Int): T {
        if (this.code() == code) {
            response()?.errorBody()?.string()?.let {
                val type = object : TypeToken<T>() {}.type
                val obj: T? = try {
                    jsonHelper.gson.fromJson(it, type)
                } catch (e: JsonParseException) {
                    null
                }
                return obj ?: throw this
            }
        }
        throw this
    }

    /**
     * JvmName stops this from clashing on the JVM with the extension below, which compiles to the
     * same signature.
     */
    @JvmName("errorResponseOrNull")
    fun getErrorResponseOrNull(exception: HttpException): ErrorResponseData? = exception.getErrorResponseOrNull()

    /**
     * Yields null on any exception, a null body, or a body decoded to null.
     */
    fun HttpException.getErrorResponseOrNull(): ErrorResponseData? {
        return try {
            val jsonString = this.response()?.errorBody()?.string()
            // If we expect different message format in response body
            // try fetch messageWrapper instead
            if (gson.fromJson(jsonString, ErrorResponseData::class.java) != null) {
                val messageWrapper =
                    gson.fromJson(jsonString, ErrorResponseMessage::class.java)
                return messageWrapper?.message?.let {
                    return ErrorResponseData(it)
                }
            }
            return null
        } catch (exception: Exception) {
            null
        }
    }
}
