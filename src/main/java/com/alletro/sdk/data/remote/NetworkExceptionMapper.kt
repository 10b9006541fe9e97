package com.alletro.sdk.data.remote

import com.alletro.sdk.data.SuspendMapper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.io.readText
import retrofit2.HttpException

internal class NetworkExceptionMapper @Inject constructor(
    private val jsonHelper: JsonHelper
) : SuspendMapper<Exception, Exception> {

    /**
     * Only cancellation is rethrown; any other exception, a response that does not match its DTO
     * among them, comes back mapped, so wrapResult returns it as a failure.
     */
    override suspend fun transform(source: Exception): Exception = when (source) {
        is UnknownHostException, is SocketTimeoutException -> NoInternetConnectionException()
        is HttpException -> {
            // Falls back to the original HttpException when the error body is missing or not a
            // {"message": ...} object.
            when (val errorResponse = source.getErrorResponseOrNull()) {
                null -> source
                else -> ErrorResponseException(errorResponse.message)
            }
        }
        is CancellationException -> throw source
        else -> source
    }

    private suspend fun HttpException.getErrorResponseOrNull(): ErrorResponseMessageDto? {
        return this.response()?.errorBody()?.charStream()?.readText()?.let {
            jsonHelper.fromJsonOrNull<ErrorResponseMessageDto>(it)
        }
    }
}
