/*
 * Uploads the given FCM token through the user API and wraps the outcome in a Result. Connection
 * and timeout errors become NoInternetConnectionException, and HTTP errors that carry a server
 * message become ErrorResponseException.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.FcmToken
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

suspend fun NetworkService.updateFcmTokenRequest(
    datasource: UserRemoteDatasource,
    token: FcmToken,
): Result<Unit> {
    try {
        val api = datasource.userApi
        // The token object is sent as it is, without the form DTO the other user requests build.
        api.updateFcmToken(token)
        return Result.success(Unit)
    } catch (exception: Exception) {
        exception.printStackTrace()
        return when (exception) {
            is UnknownHostException, is SocketTimeoutException -> {
                Result.failure(NoInternetConnectionException())
            }
            is HttpException -> {
                // This is a non-local return: a found message ends the function here, otherwise
                // the raw HttpException is returned below.
                exception.getErrorResponseOrNull()?.message?.let { message ->
                    return Result.failure(ErrorResponseException(message))
                }
                Result.failure(exception)
            }
            else -> Result.failure(exception)
        }
    }
}
