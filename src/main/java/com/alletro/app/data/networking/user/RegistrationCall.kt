/*
 * Registers a user and reports the outcome as a Result holding either a success marker or
 * per-field form errors. The constructor values become a JSON body sent through the datasource
 * API, the response status chooses the outcome, and field errors are parsed with the datasource's
 * Gson. Connectivity and HTTP exceptions are turned into app exceptions before being wrapped as
 * failures.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.ApiResponseStatus
import com.alletro.app.data.model.auth.LoginFormError
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Result
import kotlin.collections.firstOrNull

import retrofit2.HttpException

class RegistrationCall(
    private val service: NetworkService,
    private val fullName: String,
    private val phoneNumber: String,
    private val email: String,
    private val datasource: UserRemoteDatasource
) {

    suspend operator fun invoke(): Result<RegistrationResult> {
        return try {
            val requestBody = JsonObject().apply {
                addProperty("fio", fullName)
                // A blank phone or email is left out of the body rather than sent empty.
                if (phoneNumber.isNotBlank()) addProperty("phone", phoneNumber)
                if (email.isNotBlank()) addProperty("email", email)
            }
            val result = datasource.userApi.registration(
                target = requestBody
            ).let {
                when (it.status) {
                    ApiResponseStatus.Success -> RegistrationResult.Success
                    // A Failure status still gives Result.success, carrying the field messages.
                    ApiResponseStatus.Failure -> it.data.toRegistrationFormError()
                    // Throwing here sends an Error status through the catch, so it ends up as a
                    // failed Result.
                    ApiResponseStatus.Error -> throw IllegalArgumentException()
                }
            }
            Result.success(result)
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

    private fun JsonElement.toRegistrationFormError(): RegistrationResult.Failure {
        val loginFormError = datasource.gson.fromJson(this, LoginFormError::class.java)
        // Only the first message per field is used; an empty list yields null for that field.
        return RegistrationResult.Failure(
            fullNameErrorMessage = loginFormError.fio.firstOrNull(),
            phoneNumberErrorMessage = loginFormError.phone.firstOrNull(),
            emailErrorMessage = loginFormError.email.firstOrNull(),
        )
    }
}
