/*
 * Wraps each authentication endpoint in a suspend function that runs on the network service's IO
 * dispatcher and returns a Result instead of throwing. Every method follows the same path: build a
 * request DTO, call the API, map the payload, and on failure fold the exception into a failed
 * Result. Host-lookup and timeout errors become NoInternetConnectionException, and other HTTP
 * errors become ErrorResponseException when the service can extract a message. Registration, code
 * login and code requests add an inner catch that parses 400 bodies into the private error classes
 * and throws a readable ErrorResponseException, which the outer catch then returns as a failure.
 */
package com.alletro.app.data.auth

import com.alletro.app.data.auth.dto.ConfirmationRequestDto
import com.alletro.app.data.networking.ResponseWrapper
import com.alletro.app.data.networking.user.dto.RequestEmailConfirmationCodeDto
import com.alletro.app.data.networking.user.dto.RequestPhoneConfirmationCodeDto
import com.alletro.app.presentation.ui.auth.registration.Credential
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import com.alletro.sdk.models.auth.User
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Holds no mutable state of its own; both collaborators are injected, and the internal constructor
 * limits creation to the same module.
 */
class AuthRemoteDatasource internal constructor(
    private val authApi: AuthApi,
    private val networkService: NetworkService
) {
    suspend fun register(registrationForm: RegistrationForm): Result<AuthResult> = withContext(networkService.dispatcherProvider.io) {
        try {
            // getPhoneOrNull and getEmailOrNull let the DTO carry whichever identifier the
            // credential holds, leaving the other null.
            val registrationFormDto = with(registrationForm) {
                RegistrationFormDto(
                    fullName = fullName,
                    phoneNumber = credential.getPhoneOrNull(),
                    email = credential.getEmailOrNull(),
                    confirmationCode = confirmationCode
                )
            }
            Result.success(
                try {
                    // The envelope's data is mapped to AuthResult; any exception here skips
                    // Result.success and reaches one of the catch blocks.
                    authApi.register(registrationFormDto).data.toModel()
                } catch (e: HttpException) {
                    // A 400 response carries per-field errors; turn them into a readable message
                    if (e.code() != 400) throw e
                    // The error body is read as a string; if the response or its body is missing,
                    // the let block is skipped and the original HttpException is rethrown below.
                    e.response()?.errorBody()?.string()?.let { errorBodyString ->
                        val errorWrapper = try {
                            // The anonymous TypeToken keeps the generic argument at runtime, so
                            // Gson can build the ResponseWrapper with RegistrationErrorWrapper as
                            // its data.
                            networkService.jsonHelper.gson.fromJson<ResponseWrapper<RegistrationErrorWrapper>>(
                                errorBodyString,
                                object : TypeToken<ResponseWrapper<RegistrationErrorWrapper>>() {}.type
                            )
                        } catch (ignored: JsonParseException) {
                            // A body that is not the expected JSON yields null, so the code falls
                            // back to generic HTTP handling instead of failing with a parse error.
                            null
                        }
                        errorWrapper?.let {
                            // Builds one line per field that has errors and skips null fields,
                            // joining list entries with commas. For example, fio ["too short",
                            // "invalid"] and code "expired" give two lines: the name label
                            // followed by "too short,invalid", then the code label followed by
                            // "expired". If every field is null, the message is empty.
                            throw ErrorResponseException(
                                listOfNotNull(
                                    it.data.fullName?.joinToString(",")?.let { msg -> "ФИО: $msg" },
                                    it.data.phone?.joinToString(",")?.let { msg -> "Номер телефона: $msg" },
                                    it.data.email?.joinToString(",")?.let { msg -> "Email: $msg" },
                                    it.data.code?.let { msg -> "Проверочный код: $msg" },
                                ).joinToString(separator = "\n")
                            )
                        }
                    }
                    // Reached when the body is absent or unparsable; rethrowing lets the outer
                    // catch ask networkService for a generic error message.
                    throw e
                }
            )
        } catch (e: Exception) {
            // Every failure is printed to standard error before it is mapped, including the
            // readable errors thrown from the inner catch.
            e.printStackTrace()
            // Network-level failures map to NoInternetConnectionException. An HttpException is
            // replaced by ErrorResponseException when getErrorResponseOrNull yields a message, and
            // is returned unchanged otherwise. Any other exception is returned as is.
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Logs in with a target and a confirmation code; for a 400 response, the body's code field
     * becomes the error message.
     */
    suspend fun login(target: String, code: String): Result<AuthResult> = withContext(networkService.dispatcherProvider.io) {
        try {
            Result.success(
                try {
                    // Sends the same request DTO as confirm, but this endpoint returns an auth
                    // payload rather than a plain message.
                    authApi.login(ConfirmationRequestDto(target, code)).data.toModel()
                } catch (e: HttpException) {
                    // A 400 response carries the error code in its body
                    if (e.code() != 400) throw e
                    e.response()?.errorBody()?.string()?.let { errorBodyString ->
                        val errorWrapper = try {
                            networkService.jsonHelper.gson.fromJson<ResponseWrapper<CodeErrorWrapper>>(
                                errorBodyString,
                                object : TypeToken<ResponseWrapper<CodeErrorWrapper>>() {}.type
                            )
                        } catch (ignored: JsonParseException) {
                            null
                        }
                        errorWrapper?.let {
                            // The code string alone becomes the whole message, with no field label
                            // added.
                            throw ErrorResponseException(it.data.code)
                        }
                    }
                    throw e
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Overload for an SDK User: its authData and sign are sent unchanged. There is no 400-specific
     * parsing, so every error goes straight to the shared mapping.
     */
    suspend fun login(user: User): Result<AuthResult> = withContext(networkService.dispatcherProvider.io) {
        try {
            Result.success(authApi.login(AuthDto(user.authData, user.sign)).data.toModel())
        } catch (e: Exception) {
            e.printStackTrace()
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Chooses the endpoint by credential subtype. On success it carries the server's message, or
     * an empty string when msg is null.
     */
    suspend fun requestConfirmationCode(credential: Credential.Single): Result<String> = withContext(networkService.dispatcherProvider.io) {
        try {
            Result.success(
                try {
                    // Used as an expression, so this when must cover every Single subtype; adding
                    // a subtype forces a new branch here.
                    when(credential) {
                        is Credential.Single.Email -> authApi.requestEmailConfirmationCode(RequestEmailConfirmationCodeDto(credential.value)).data.msg.orEmpty()
                        is Credential.Single.Phone -> authApi.requestPhoneConfirmationCode(RequestPhoneConfirmationCodeDto(credential.value)).data.msg.orEmpty()
                    }
                } catch (e: HttpException) {
                    // A 400 response carries the rejected target in its body
                    if (e.code() != 400) throw e
                    e.response()?.errorBody()?.string()?.let { errorBodyString ->
                        val errorWrapper = try {
                            networkService.jsonHelper.gson.fromJson<ResponseWrapper<RequestCodeErrorWrapper>>(
                                errorBodyString,
                                object : TypeToken<ResponseWrapper<RequestCodeErrorWrapper>>() {}.type
                            )
                        } catch (ignored: JsonParseException) {
                            null
                        }
                        errorWrapper?.let {
                            // For a 400 response, the target field's text becomes the message.
                            throw ErrorResponseException(it.data.target)
                        }
                    }
                    throw e
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Any successful response means the user exists and 404 means it does not. For example, an
     * unknown target answered with 404 gives success(false), while a 500 ends as a failed Result.
     */
    suspend fun isUserExists(target: String): Result<Boolean> = withContext(networkService.dispatcherProvider.io) {
        try {
            Result.success(
                try {
                    // The response body is ignored; only the absence of an exception matters.
                    authApi.isUserExists(TargetDto(target))
                    true
                } catch (e: HttpException) {
                    if (e.code() == 404) false else throw e
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Wraps the response's message in ConfirmationResult. Unlike login, no 400 body is parsed
     * here.
     */
    suspend fun confirm(target: String, code: String): Result<ConfirmationResult> = withContext(networkService.dispatcherProvider.io) {
        try {
            Result.success(
                authApi.confirm(ConfirmationRequestDto(target, code))
                .let { ConfirmationResult(it.message) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Returns the redirect URL from the response data unchanged, using the shared error mapping.
     */
    suspend fun getTelegramSignInLink(): Result<String> = withContext(networkService.dispatcherProvider.io) {
        try {
            Result.success(authApi.getTelegramSignInLink().data.redirectUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Same flow as the previous method, against a different endpoint.
     */
    suspend fun getMaxSignInLink(): Result<String> = withContext(networkService.dispatcherProvider.io) {
        try {
            Result.success(authApi.getMaxSignInLink().data.redirectUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            when(e) {
                is UnknownHostException, is SocketTimeoutException -> Result.failure(NoInternetConnectionException())
                is HttpException -> networkService.getErrorResponseOrNull(e)?.message?.let { errorMsg -> Result.failure(ErrorResponseException(errorMsg)) }
                    ?: Result.failure(e)
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Mirrors the data of a 400 registration response. The list fields can hold several messages
     * for one form field, while code holds a single string. Every field is nullable, so absent
     * keys simply drop out of the message.
     */
    private class RegistrationErrorWrapper(
        @SerializedName("fio") val fullName: List<String>?,
        @SerializedName("phone") val phone: List<String>?,
        @SerializedName("email") val email: List<String>?,
        @SerializedName("code") val code: String?
    )

    /**
     * Data of a 400 response to code login; only its code string is read.
     */
    private class CodeErrorWrapper(
        @SerializedName("code") val code: String
    )

    /**
     * Data of a 400 response to a confirmation-code request; only its target string is read.
     */
    private class RequestCodeErrorWrapper(
        @SerializedName("target") val target: String
    )
}
