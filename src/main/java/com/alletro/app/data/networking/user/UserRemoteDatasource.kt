/*
 * Wraps the user-account network calls (login, confirmation codes, profile, FAQ, orders, email and
 * phone changes, push token, services) in suspend functions. Most of them move work off the
 * caller's dispatcher before calling out. The newer methods run on networkService's io dispatcher
 * and return Result, handing this instance to request helpers or to NetworkService. The older ones
 * run on dispatcherProvider.default and return a raw APIResponse<JsonElement> for callers to
 * parse. No call depends on another, and the class holds no mutable state of its own.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.ApiResponseStatus
import com.alletro.app.data.model.ConsumerOld
import com.alletro.app.data.model.Faq
import com.alletro.app.data.model.FcmToken
import com.alletro.sdk.models.services.Service
import com.alletro.app.data.model.auth.LoginResponseError
import com.alletro.app.data.repository.user.Login
import com.alletro.app.services.NetworkService
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.withContext
import com.alletro.app.data.networking.user.updatePhone as updatePhoneRequest

/**
 * userApi and gson are internal rather than private, so any code in the same module that is handed
 * this instance can use them, as the helpers called below are.
 */
class UserRemoteDatasource internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val userApi: UserApi,
    private val networkService: NetworkService,
    internal val gson: Gson
) {

    /**
     * A failed Result from the request passes through map unchanged, so only a received response
     * is translated by status.
     */
    suspend fun login(login: Login): Result<LoginResultOld> {
        return withContext(networkService.dispatcherProvider.io) {
            getLoginRequest(networkService, this@UserRemoteDatasource, login)
        }.map { receivedData ->
            when (receivedData.status) {
                ApiResponseStatus.Success -> {
                    LoginResultOld.Success()
                }
                // Failure needs data to be present. For a null element gson returns null, and the
                // !! then throws a NullPointerException, which Result.map does not catch.
                ApiResponseStatus.Failure -> {
                    LoginResultOld.Failure(
                        receivedData.message,
                        gson.fromJson(
                            receivedData.data,
                            LoginResponseError::class.java
                        )!!
                    )
                }
                // Error carries no parseable body, so an empty LoginResponseError stands in for
                // the field details.
                ApiResponseStatus.Error -> {
                    LoginResultOld.Failure(
                        receivedData.message,
                        LoginResponseError("")
                    )
                }
            }
        }
    }

    /**
     * This is the old style: it builds a SendCodeOldCall bound to this instance and invokes it on
     * the default dispatcher, and the caller gets the unparsed APIResponse.
     */
    suspend fun sendCodeOld(phone: String): APIResponse<JsonElement> {
        return withContext(dispatcherProvider.default) {
            SendCodeOldCall(phone, this@UserRemoteDatasource)()
        }
    }

    suspend fun requestSendConfirmationCode(target:String):Result<Unit> {
        return withContext(networkService.dispatcherProvider.io) {
            RequestConfirmationCodeCall(networkService, this@UserRemoteDatasource, target)()
        }
    }

    suspend fun getConsumer(): Result<ConsumerOld> {
        return withContext(networkService.dispatcherProvider.io) {
            getConsumerRequest(networkService, this@UserRemoteDatasource)
        }
    }

    suspend fun getFaq(): Result<List<Faq>> {
        return withContext(networkService.dispatcherProvider.io) {
            getFaqRequest(networkService, this@UserRemoteDatasource)
        }
    }

    /**
     * Each filter, null ones included, is passed unchanged to userApi.getListOrder, so the API
     * layer decides how an absent filter is sent.
     */
    suspend fun getOrderList(
        dateGte: String?,
        dateLte: String?,
        placement: List<String>?,
        services: List<String>?,
        suppliers: List<String>?,
        email: String?
    ): APIResponse<JsonElement> {
        return withContext(dispatcherProvider.default) {
            userApi.getListOrder(dateGte, dateLte, placement, services, suppliers, email)
        }
    }

    suspend fun getVideoFaqKey():APIResponse<JsonElement>{
        return withContext(dispatcherProvider.default) {
            userApi.getVideoFaqKey()
        }
    }

    /**
     * RegistrationCall is built with the three fields and this instance, then invoked; its Result
     * comes back unchanged.
     */
    @Deprecated("Moved to auth repository")
    suspend fun registration(
        fullName:String,
        phoneNumber:String,
        email:String
    ): Result<RegistrationResult> {
        return withContext(networkService.dispatcherProvider.io) {
            RegistrationCall(
                networkService,
                fullName,
                phoneNumber,
                email,
                this@UserRemoteDatasource
            )()
        }
    }

    /**
     * This method does not switch dispatcher, so it runs in the caller's context. It sends the
     * body {"fio": fio} and ignores the API's return value, so the caller learns of failure only
     * through an exception.
     */
    suspend fun updateFio(fio: String) {
        val json = JsonObject().apply {
            addProperty("fio", fio)
        }
        userApi.updateFio(json)
    }

    /**
     * phoneOrEmail is one target string, matching requestSendConfirmationCode's single target.
     */
    suspend fun confirmSmsCode(phoneOrEmail:String,smsCode: String): APIResponse<JsonElement> {
        return withContext(dispatcherProvider.default){
            ConfirmSmsCodeCall(phoneOrEmail, smsCode, this@UserRemoteDatasource)()
        }
    }

    suspend fun changeEmail(email:String, confirmationCode: String):Result<Unit>{
        return withContext(networkService.dispatcherProvider.io){
            networkService.changeEmailRequest(this@UserRemoteDatasource, email, confirmationCode)
        }
    }

    suspend fun validateEmail(email:String):Result<Unit>{
        return withContext(networkService.dispatcherProvider.io){
            networkService.validateEmailRequest(this@UserRemoteDatasource, email)
        }
    }

    suspend fun changePhone(phone:String, confirmationCode: String):Result<Unit>{
        return withContext(networkService.dispatcherProvider.io){
            networkService.changePhoneRequest(this@UserRemoteDatasource, phone, confirmationCode)
        }
    }

    suspend fun validatePhone(phone:String):Result<Unit>{
        return withContext(networkService.dispatcherProvider.io){
            networkService.validatePhoneRequest(this@UserRemoteDatasource, phone)
        }
    }


    suspend fun updateFcmToken(token: FcmToken):Result<Unit>{
        return withContext(networkService.dispatcherProvider.io){
            networkService.updateFcmTokenRequest(this@UserRemoteDatasource, token)
        }
    }


    suspend fun registrationWithCode(fio:String, phone:String, email:String, smsCode:String): APIResponse<JsonElement> {
        return withContext(dispatcherProvider.default){
            RegistrationWithCodeCall(fio, phone, email, smsCode, this@UserRemoteDatasource)()
        }
    }

    /**
     * The top-level updatePhone is imported as updatePhoneRequest. Inside this member, an
     * unqualified updatePhone(phone, code) would resolve to this method and recurse.
     */
    suspend fun updatePhone(phone:String, code:String): APIResponse<JsonElement>{
        return withContext(dispatcherProvider.default){
            updatePhoneRequest(phone, code)
        }
    }

    /**
     * The Result holds the ConsumerOld produced by UpdateConsumerCall, which may differ from the
     * one passed in.
     */
    suspend fun updateConsumer(consumerOld: ConsumerOld):Result<ConsumerOld>{
        return withContext(networkService.dispatcherProvider.io){
            UpdateConsumerCall(networkService, this@UserRemoteDatasource, consumerOld)()
        }
    }

    suspend fun getServices():Result<List<Service>>{
        return withContext(networkService.dispatcherProvider.io){
            getServicesRequest(networkService, this@UserRemoteDatasource)
        }
    }

}
