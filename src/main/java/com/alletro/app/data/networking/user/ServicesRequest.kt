/*
 * Fetches the list of available services from the user API and returns it in a Result. Unlike the
 * FAQ and consumer requests, it applies no model mapping. A failed host lookup or a timeout
 * becomes NoInternetConnectionException. HTTP errors become ErrorResponseException when the error
 * body carries a message. Any other exception is returned as caught.
 */
package com.alletro.app.data.networking.user

import com.alletro.sdk.models.services.Service
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

@Suppress("DuplicatedCode")
internal suspend fun getServicesRequest(
    networkService: NetworkService,
    datasource: UserRemoteDatasource,
): Result<List<Service>> {
    return try {
        val response = datasource.userApi.getServices()

        // The SDK's Service objects are returned exactly as parsed from the response.
        Result.success(response.data.services)
    } catch (exception: Exception) {
        exception.printStackTrace()

        when (exception) {
            is UnknownHostException,
            is SocketTimeoutException,
            -> {
                // A timeout is reported as no connection even when the host was reached but
                // answered slowly.
                Result.failure(NoInternetConnectionException())
            }

            is HttpException -> {
                val message = networkService.getErrorResponseOrNull(exception)?.message
                if (message != null) {
                    Result.failure(ErrorResponseException(message))
                } else {
                    // The raw HttpException is kept so the caller can still read its status code.
                    Result.failure(exception)
                }
            }

            else -> {
                Result.failure(exception)
            }
        }
    }
}
