/*
 * Sends a login request and returns the whole API response, with its untyped JsonElement payload,
 * inside a Result. Nothing here unpacks the payload, so callers must read it themselves. The
 * request body is built from the Login value. Failures map as in the other user requests: a failed
 * host lookup or a timeout becomes NoInternetConnectionException, an HTTP error with a parsable
 * message becomes ErrorResponseException, and anything else is returned as caught.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.repository.user.Login
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

@Suppress("DuplicatedCode")
internal suspend fun getLoginRequest(
    networkService: NetworkService,
    datasource: UserRemoteDatasource,
    login: Login
): Result<APIResponse<JsonElement>> {
    return try {
        // The body is a one-property JSON object of the form {"target": login.value}, built with
        // Gson.
        val body = JsonObject().also {
            it.addProperty("target", login.value)
        }

        Result.success(datasource.userApi.login(body))
    } catch (exception: Exception) {
        exception.printStackTrace()

        when (exception) {
            is UnknownHostException,
            is SocketTimeoutException,
            -> {
                Result.failure(NoInternetConnectionException())
            }

            is HttpException -> {
                // Retrofit raises HttpException for non-2xx responses, so server-side rejections
                // land here rather than in the success branch.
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
