/*
 * Declares the Retrofit endpoints for authentication, the consumer profile, services, orders, push
 * tokens and FAQ, with paths relative to the client's base URL. Several paths are bound more than
 * once, so callers pick the method whose body type matches their payload. APIResponse results
 * leave parsing raw JSON to callers, ResponseWrapper results arrive as typed DTOs, and Unit
 * results discard the body.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.ConsumerOld
import com.alletro.app.data.model.FcmToken
import com.alletro.app.data.networking.ResponseWrapper
import com.alletro.app.data.networking.user.dto.ChangeEmailFormDto
import com.alletro.app.data.networking.user.dto.ChangePhoneFormDto
import com.alletro.app.data.networking.user.dto.ConsumerWrapper
import com.alletro.app.data.networking.user.dto.EmailValidationFormDto
import com.alletro.app.data.networking.user.dto.PhoneValidationFormDto
import com.alletro.app.data.networking.user.dto.RequestEmailConfirmationCodeDto
import com.alletro.app.data.networking.user.dto.ServicesWrapper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface UserApi {

    /**
     * Free-form JSON body; the typed overload below posts to the same path and ignores the
     * response.
     */
    @POST("auth/send_code/")
    suspend fun sendCode(@Body target: JsonObject?): APIResponse<out JsonElement>

    @POST("auth/send_code/")
    suspend fun requestSendConfirmationCode(@Body requestEmailConfirmationCodeDto: RequestEmailConfirmationCodeDto?)

    @POST("auth/register/")
    suspend fun registration(@Body target: JsonObject?): APIResponse<out JsonElement>

    /**
     * Identical in signature to registration; only the JSON the caller builds tells the two
     * requests apart.
     */
    @POST("auth/register/")
    suspend fun registrationWithCode(@Body target: JsonObject?): APIResponse<out JsonElement>

    @POST("auth/login/")
    suspend fun confirmSms(@Body target: JsonObject?): APIResponse<out JsonElement>

    /**
     * Same endpoint and signature as confirmSms; only the body's contents differ.
     */
    @POST("auth/login/")
    suspend fun login(@Body target: JsonObject?): APIResponse<out JsonElement>

    @GET("consumer/")
    suspend fun getConsumer(): ResponseWrapper<ConsumerWrapper>

    @PUT("consumer/")
    suspend fun updateConsumer(@Body consumerOld: ConsumerOld?): ResponseWrapper<ConsumerWrapper>

    @PUT("consumer/")
    suspend fun updateFio(@Body fio: JsonObject?)

    /**
     * Five methods PATCH consumer/, each with its own form type as the body.
     */
    @PATCH("consumer/")
    suspend fun validatePhone(@Body phoneValidationFormDto: PhoneValidationFormDto?)

    @PATCH("consumer/")
    suspend fun validateEmail(@Body emailValidationFormDto: EmailValidationFormDto?)

    /**
     * Plain Call rather than suspend, so the caller must execute or enqueue it; the refresh token
     * goes as a form field, not JSON.
     */
    @FormUrlEncoded
    @POST("auth/update_token/")
    @Deprecated(message = "Deserialization unused")
    fun refreshToken(@Field("refresh") refresh: String?): Call<APIResponse<JsonElement>>

    @GET("services/")
    suspend fun getServices(): ResponseWrapper<ServicesWrapper>

    /**
     * Retrofit omits any null query parameter and repeats a list's key per element, e.g. services
     * ["a","b"] gives payments__account__service=a&payments__account__service=b.
     */
    @GET("order/")
    suspend fun getListOrder(
        @Query("date__gte") dateGte: String?,
        @Query("date__lte") dateLte: String?,
        @Query("payments__account__placements") placements: List<String>?,
        @Query("payments__account__service") services: List<String>?,
        @Query("payments__account__supplier") suppliers: List<String>?,
        @Query("sendTo") email: String?,
    ): APIResponse<out JsonElement>

    @POST("device/fcm/")
    suspend fun updateFcmToken(@Body target: FcmToken?)

    @GET("faq/")
    suspend fun getFaq(): ResponseWrapper<FaqWrapperDto>

    @GET("api_keys/faq_playlist/")
    suspend fun getVideoFaqKey(): APIResponse<JsonElement>

    @PATCH("consumer/")
    suspend fun changeEmail(@Body changeEmailFormDto: ChangeEmailFormDto?)

    @PATCH("consumer/")
    suspend fun changePhone(@Body changePhoneFormDto: ChangePhoneFormDto?)

    /**
     * Returns the raw response, unlike the other PATCH consumer/ calls.
     */
    @PATCH("consumer/")
    suspend fun updatePhone(@Body fio: JsonObject?): APIResponse<out JsonElement>
}
