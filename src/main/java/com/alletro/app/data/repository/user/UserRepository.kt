/*
 * UserRepository gives callers one place for account data: network calls go through the remote
 * datasource, and stored user rows go through the DAO and the local datasource. Most members pass
 * their arguments straight to one of these and return its result. The deprecated members wrap one
 * remote call in a cold Flow that emits loading and then success, or an error result picked by
 * exception type. HttpException error bodies are parsed with the injected Gson by errorResultOf
 * and convertErrorBody. Some DAO calls are moved onto the io dispatcher from the
 * DispatcherProvider; others run on the caller's dispatcher.
 */
package com.alletro.app.data.repository.user

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Connectivity
import com.alletro.app.data.UserLocalDatasource
import com.alletro.app.data.database.user.UserDao
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.ConsumerOld
import com.alletro.app.data.model.FcmToken
import com.alletro.app.data.model.ResultOld
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.networking.user.UserRemoteDatasource
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The data sources repository by logged user.
 *
 */
class UserRepository(
    private val userRemoteDatasource: UserRemoteDatasource,
    private val userLocalDatasource: UserLocalDatasource,
    private val dao: UserDao,
    private val connectivity: Connectivity,
    private val gson: Gson,
    private val dispatchersProvider: DispatcherProvider,
) {

    @Deprecated("Moved to auth repository")
    suspend fun login(login: Login) = userRemoteDatasource.login(login)

    suspend fun getConsumer() = userRemoteDatasource.getConsumer()

    suspend fun getFaq() = userRemoteDatasource.getFaq()

    @Deprecated("Replace by suspend")
    fun sendReceiptToEmail(
        dateGte: String?,
        dateLte: String?,
        placement: List<String>?,
        services: List<String>?,
        suppliers: List<String>?,
        email: String,
    ): Flow<ResultOld<APIResponse<JsonElement>>> = flow {
        // The flow is cold, so the request runs only when the flow is collected, and it runs again
        // on each collection; the catch is inside the builder, so a failure becomes an emitted
        // value and does not end collection with an exception.
        try {
            // Without network access the flow completes having emitted nothing, not even loading,
            // so a collector must not wait for a terminal value.
            if (connectivity.hasNetworkAccess()) {
                emit(ResultOld.loading())
                // The date bounds and the three filter lists are passed through unchanged, nulls
                // included, together with the target email.
                val response = userRemoteDatasource.getOrderList(
                    dateGte,
                    dateLte,
                    placement,
                    services,
                    suppliers,
                    email
                )
                emit(ResultOld.success(response))
            }
        } catch (exception: Exception) {
            // IOException is checked first and goes to the lowercase error factory, HttpException
            // goes to errorResultOf so the server's error body can reach the caller, and any other
            // exception is wrapped by the Error constructor.
            if (exception is IOException) {
                emit(ResultOld.error(exception))
            } else if (exception is HttpException) {
                emit(errorResultOf(exception))
            } else {
                emit(ResultOld.Error(exception))
            }
        }
    }

    @Deprecated("Replace by suspend")
    fun getVideoFaqKey(): Flow<ResultOld<APIResponse<JsonElement>>> =
        flow {
            // Same loading, success and error shape as sendReceiptToEmail, around a request that
            // takes no arguments.
            try {
                if (connectivity.hasNetworkAccess()) {
                    emit(ResultOld.loading())
                    val response = userRemoteDatasource.getVideoFaqKey()
                    emit(ResultOld.success(response))
                }
            } catch (exception: Exception) {
                if (exception is IOException) {
                    emit(ResultOld.error(exception))
                } else if (exception is HttpException) {
                    emit(errorResultOf(exception))
                } else {
                    emit(ResultOld.Error(exception))
                }
            }
        }

    @Deprecated("Replace by suspend")
    fun sendCodeOld(value: String): Flow<ResultOld<APIResponse<JsonElement>>> =
        flow {
            // Same shape as sendReceiptToEmail; the single value is passed to sendCodeOld
            // unchanged.
            try {
                if (connectivity.hasNetworkAccess()) {
                    emit(ResultOld.loading())
                    val response = userRemoteDatasource.sendCodeOld(value)
                    emit(ResultOld.success(response))
                }
            } catch (exception: Exception) {
                if (exception is IOException) {
                    emit(ResultOld.error(exception))
                } else if (exception is HttpException) {
                    emit(errorResultOf(exception))
                } else {
                    emit(ResultOld.Error(exception))
                }
            }
        }

    suspend fun requestSendConfirmationCode(target: String) =
        userRemoteDatasource.requestSendConfirmationCode(target)

    suspend fun updateConsumer(consumerOld: ConsumerOld) =
        userRemoteDatasource.updateConsumer(consumerOld)

    /**
     * The raw token string is wrapped in FcmToken before it is sent.
     */
    suspend fun updateFcmToken(token: String) = userRemoteDatasource.updateFcmToken(FcmToken(token))

    suspend fun getServices() = userRemoteDatasource.getServices()

    @Deprecated("Moved to auth repository")
    suspend fun registration(fullName: String, phoneNumber: String, email: String) =
        userRemoteDatasource.registration(fullName, phoneNumber, email)


    // Local

    suspend fun saveUserLocalWithRemote(userEntity: UserEntity): Long {
        // The remote name update runs first, so if it throws, the row is not saved locally; on
        // success the Long returned by dao.saveUser is returned.
        userRemoteDatasource.updateFio(userEntity.name)
        return dao.saveUser(userEntity)
    }

    /**
     * Changes only the stored row, with no network call and no dispatcher switch, so it runs on
     * the caller's thread.
     */
    fun updatePhone(phone: String, userId: String) = dao.updatePhone(phone, userId)

    suspend fun updatePinCode(newPinCode: String, userId: String) {
        userLocalDatasource.updateUserPinCode(userId, newPinCode)
    }

    fun getUserById(userId: String) = dao.getUserById(userId)

    suspend fun getUserByIdOrNull(userId: String) = userLocalDatasource.getUserByIdOrNull(userId)

    fun getUsers() = dao.getUsers()

    /**
     * withContext moves the DAO read onto the io dispatcher, so callers on the main dispatcher are
     * not blocked.
     */
    suspend fun getLastAuthorizedUser() = withContext(dispatchersProvider.io) {
        dao.getLastAuth()
    }

    suspend fun getLastAuthorizedUserOrNull() =
        userLocalDatasource.getLastAuthorizedUserOrNull()

    /**
     * The declared Unit return type discards whatever the DAO call returns inside withContext.
     */
    suspend fun updateAuthSignIn(available: Boolean, userId: String): Unit = withContext(dispatchersProvider.io) {
        dao.updateAuthSignIn(available, userId)
    }

    suspend fun updateFingerPrintAvailable(available: Boolean, userId: String): Unit = withContext(dispatchersProvider.io) {
        dao.updateFingerPrintAvailable(available, userId)
    }

    suspend fun validateEmail(email: String) = userRemoteDatasource.validateEmail(email)

    suspend fun validatePhone(phone: String) = userRemoteDatasource.validatePhone(phone)

    suspend fun changeEmail(email: String, confirmationCode: String) =
        userRemoteDatasource.changeEmail(email, confirmationCode)

    suspend fun changePhone(phone: String, confirmationCode: String) =
        userRemoteDatasource.changePhone(phone, confirmationCode)

    @Deprecated("Replace by suspend")
    fun confirmSmsCode(phoneOrEmail: String, smsCode: String): Flow<ResultOld<APIResponse<JsonElement>>> = flow {
        // Same shape as sendReceiptToEmail, with the phone or email and the code passed to
        // confirmSmsCode.
        try {
            if (connectivity.hasNetworkAccess()) {
                emit(ResultOld.loading())
                val response = userRemoteDatasource.confirmSmsCode(phoneOrEmail, smsCode)
                emit(ResultOld.success(response))
            }
        } catch (exception: Exception) {
            if (exception is IOException) {
                emit(ResultOld.error(exception))
            } else if (exception is HttpException) {
                emit(errorResultOf(exception))
            } else {
                emit(ResultOld.Error(exception))
            }
        }
    }

    @Deprecated("Replace by suspend")
    fun registrationWithCode(fio: String, phone: String, email: String, smsCode: String): Flow<ResultOld<APIResponse<JsonElement>>> = flow {
        // Same shape as sendReceiptToEmail; all four arguments are sent in one
        // registrationWithCode request.
        try {
            if (connectivity.hasNetworkAccess()) {
                emit(ResultOld.loading())
                val response = userRemoteDatasource.registrationWithCode(fio, phone, email, smsCode)
                emit(ResultOld.success(response))
            }
        } catch (exception: Exception) {
            if (exception is IOException) {
                emit(ResultOld.error(exception))
            } else if (exception is HttpException) {
                emit(errorResultOf(exception))
            } else {
                emit(ResultOld.Error(exception))
            }
        }
    }

    @Deprecated("Replace by suspend")
    fun updatePhoneConfirm(phone: String, code: String): Flow<ResultOld<APIResponse<JsonElement>>> = flow {
        try {
            if (connectivity.hasNetworkAccess()) {
                emit(ResultOld.loading())
                // Calls the remote updatePhone, not the DAO's updatePhone, so the stored user row
                // keeps its old phone until updatePhone is called separately.
                val response = userRemoteDatasource.updatePhone(phone, code)
                emit(ResultOld.success(response))
            }
        } catch (exception: Exception) {
            if (exception is IOException) {
                emit(ResultOld.error(exception))
            } else if (exception is HttpException) {
                emit(errorResultOf(exception))
            } else {
                emit(ResultOld.Error(exception))
            }
        }
    }

    /**
     * The error body parsed into an APIResponse; an absent or unparseable body still yields an Error
     * result carrying the original HttpException.
     */
    private fun errorResultOf(exception: HttpException): ResultOld<APIResponse<JsonElement>> = try {
        // A 400 response whose body is valid JSON yields errorResponse with the parsed
        // APIResponse; a response with no error body, or with malformed JSON, throws inside
        // convertErrorBody and falls back to Error carrying the original HttpException.
        ResultOld.errorResponse(convertErrorBody(exception))
    } catch (e: Exception) {
        ResultOld.Error(exception)
    }

    @Deprecated("Extract to remote error handler")
    private fun convertErrorBody(throwable: HttpException): APIResponse<JsonElement> {
        // The anonymous TypeToken subclass keeps the full generic type APIResponse<JsonElement>,
        // which a plain class literal would lose through erasure.
        val type = object : TypeToken<APIResponse<JsonElement>>() {}.type
        // Throws NullPointerException when the exception carries no response or no error body;
        // errorResultOf turns that into an Error result.
        val reader = throwable.response()?.errorBody()!!.charStream()
        // readText drains the error body's stream, and a response body can be read only once, so
        // the body is not available to read again after this call.
        val gsonBody = gson.fromJson<APIResponse<JsonElement>>(reader.readText(), type)
        return gsonBody
    }
}
