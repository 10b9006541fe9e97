/*
 * Loads the FAQ entries from the user API, maps each one to the app's Faq model, and returns the
 * list as a Result. Failures are sorted as in the other user requests: a host-lookup failure or
 * timeout counts as no connection, and an HTTP error with a server message becomes
 * ErrorResponseException. Everything else is passed back as it was caught.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.Faq
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

@Suppress("DuplicatedCode")
internal suspend fun getFaqRequest(
    networkService: NetworkService,
    datasource: UserRemoteDatasource,
): Result<List<Faq>> {
    return try {
        val response = datasource.userApi.getFaq()

        // An empty faq list from the server gives a successful empty list, not a failure.
        Result.success(response.data.faq.map { it.toModel() })
    } catch (exception: Exception) {
        exception.printStackTrace()

        when (exception) {
            is UnknownHostException,
            is SocketTimeoutException,
            -> {
                // The caught exception is not attached; the caller only sees the no-connection
                // type.
                Result.failure(NoInternetConnectionException())
            }

            is HttpException -> {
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
