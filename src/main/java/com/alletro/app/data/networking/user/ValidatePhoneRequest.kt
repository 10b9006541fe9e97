/*
 * Sends a phone number to the server for validation and reports the result as a Result. Lookup
 * failures and timeouts map to NoInternetConnectionException, HTTP errors with a message map to
 * ErrorResponseException, and other exceptions are kept as they are.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.networking.user.dto.PhoneValidationFormDto
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

suspend fun NetworkService.validatePhoneRequest(
    datasource: UserRemoteDatasource,
    phone: String,
): Result<Unit> {
    try {
        val api = datasource.userApi
        val dto = PhoneValidationFormDto(phone)
        // Any exception from this call, including non-2xx HTTP responses surfaced as
        // HttpException, is routed to the catch block below.
        api.validatePhone(dto)
        return Result.success(Unit)
    } catch (exception: Exception) {
        exception.printStackTrace()
        return when (exception) {
            is UnknownHostException, is SocketTimeoutException -> {
                Result.failure(NoInternetConnectionException())
            }
            is HttpException -> {
                // This return exits the function directly; without a message the code falls
                // through to the raw HttpException failure.
                exception.getErrorResponseOrNull()?.message?.let { message ->
                    return Result.failure(ErrorResponseException(message))
                }
                Result.failure(exception)
            }
            else -> Result.failure(exception)
        }
    }
}
