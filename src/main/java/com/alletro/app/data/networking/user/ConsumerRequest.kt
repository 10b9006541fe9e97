/*
 * Fetches the current consumer from the user API and returns it as a Result holding the
 * ConsumerOld form produced by toOldModel. Nothing is thrown to the caller. Unreachable-host and
 * timeout errors become NoInternetConnectionException. HTTP errors become ErrorResponseException
 * when the server's error body yields a message. Any other exception is returned unchanged.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.ConsumerOld
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

@Suppress("DuplicatedCode")
internal suspend fun getConsumerRequest(
    networkService: NetworkService,
    datasource: UserRemoteDatasource,
): Result<ConsumerOld> {
    return try {
        val response = datasource.userApi.getConsumer()

        // The conversion runs inside the try, so an exception thrown by toOldModel is also caught
        // and returned as a failure.
        Result.success(response.data.consumer.toOldModel())
    } catch (exception: Exception) {
        exception.printStackTrace()

        when (exception) {
            is UnknownHostException,
            is SocketTimeoutException,
            -> {
                Result.failure(NoInternetConnectionException())
            }

            is HttpException -> {
                // When getErrorResponseOrNull gives no error response, or that response has a null
                // message, the raw HttpException is returned instead.
                val message = networkService.getErrorResponseOrNull(exception)?.message
                if (message != null) {
                    Result.failure(ErrorResponseException(message))
                } else {
                    Result.failure(exception)
                }
            }

            else -> {
                Result.failure(exception)
            }
        }
    }
}
