/*
 * Sends an email change with its confirmation code through the user API and reports the outcome as
 * a Result instead of throwing. Host lookup failures and timeouts become
 * NoInternetConnectionException, HTTP errors whose body yields a message become
 * ErrorResponseException, and other exceptions are returned unchanged.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.networking.user.dto.ChangeEmailFormDto
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

suspend fun NetworkService.changeEmailRequest(
    datasource: UserRemoteDatasource,
    email: String,
    confirmationCode: String,
): Result<Unit> {
    try {
        val api = datasource.userApi
        val dto = ChangeEmailFormDto(
            email,
            confirmationCode,
        )
        api.changeEmail(dto)
        // Success carries only Unit, because the response of changeEmail is not read.
        return Result.success(Unit)
    } catch (exception: Exception) {
        exception.printStackTrace()
        return when (exception) {
            is UnknownHostException, is SocketTimeoutException -> {
                Result.failure(NoInternetConnectionException())
            }
            is HttpException -> {
                // This return leaves the whole function, not just the lambda, so the fallback
                // below runs only when no message is found.
                exception.getErrorResponseOrNull()?.message?.let { message ->
                    return Result.failure(ErrorResponseException(message))
                }
                Result.failure(exception)
            }
            else -> Result.failure(exception)
        }
    }
}
