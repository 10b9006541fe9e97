/*
 * Asks the server to send a confirmation code to a target and reduces the outcome to Result<Unit>.
 * The response body is ignored, so success means only that the call did not throw. Lookup failures
 * and timeouts become NoInternetConnectionException, HTTP errors become ErrorResponseException
 * when a message can be read, and any other exception passes through unchanged.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.networking.user.dto.RequestEmailConfirmationCodeDto
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Result

import retrofit2.HttpException

class RequestConfirmationCodeCall(
    private val service: NetworkService,
    private val datasource: UserRemoteDatasource,
    private val target: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            datasource.userApi.requestSendConfirmationCode(RequestEmailConfirmationCodeDto(target))
            Result.success(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(
                when (e) {
                    is UnknownHostException, is SocketTimeoutException -> NoInternetConnectionException()
                    is HttpException -> service.getErrorResponseOrNull(e)?.message?.let {
                        ErrorResponseException(it)
                    } ?: e
                    else -> e
                }
            )
        }
    }
}
