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
     * HttpException is itself a RuntimeException, so its branch must stay before the rethrowing
     * RuntimeException branch.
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
        is CancellationException, is RuntimeException -> throw source
        else -> source
    }

    private suspend fun HttpException.getErrorResponseOrNull(): ErrorResponseMessageDto? {
        return this.response()?.errorBody()?.charStream()?.readText()?.let {
            jsonHelper.fromJsonOrNull<ErrorResponseMessageDto>(it)
        }
    }
}
