/*
 * Retrofit declaration of the auth endpoints: requesting a code by email or phone, verifying it,
 * logging in, registering and fetching the Telegram or Max sign-in links. Several calls wrap their
 * payload in ResponseWrapper, while confirm and the link calls return their DTOs directly.
 */
package com.alletro.app.data.auth

import com.alletro.app.data.auth.dto.ConfirmationRequestDto
import com.alletro.app.data.auth.dto.RequestCodeResult
import com.alletro.app.data.networking.ResponseWrapper
import com.alletro.app.data.networking.user.dto.AuthResultDto
import com.alletro.app.data.networking.user.dto.RequestEmailConfirmationCodeDto
import com.alletro.app.data.networking.user.dto.RequestPhoneConfirmationCodeDto
import com.alletro.app.data.repository.user.RedirectUrlDtoWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

internal interface AuthApi {

    @POST("auth/send_code/")
    suspend fun requestEmailConfirmationCode(@Body requestEmailConfirmationCodeDto: RequestEmailConfirmationCodeDto): ResponseWrapper<RequestCodeResult>

    /**
     * This posts to the same path as the email request, and only the body type differs, so the
     * server must tell the two apart by their serialized fields.
     */
    @POST("auth/send_code/")
    suspend fun requestPhoneConfirmationCode(@Body requestPhoneConfirmationCodeDto: RequestPhoneConfirmationCodeDto): ResponseWrapper<RequestCodeResult>

    @POST("auth/login/")
    suspend fun login(@Body confirmationRequestDto: ConfirmationRequestDto): ResponseWrapper<AuthResultDto>

    @POST("auth/verify_code/")
    suspend fun confirm(@Body confirmationRequestDto: ConfirmationRequestDto): ConfirmationResultDto

    @GET("auth/tg/")
    suspend fun getTelegramSignInLink(): RedirectUrlDtoWrapper

    @GET("auth/max/")
    suspend fun getMaxSignInLink(): RedirectUrlDtoWrapper

    @POST("auth/register/")
    suspend fun register(@Body registrationFormDto: RegistrationFormDto): ResponseWrapper<AuthResultDto>

    /**
     * This login overload uses PATCH with signed AuthDto data on the same path that the POST
     * version calls with a confirmation request.
     */
    @PATCH("auth/login/")
    suspend fun login(@Body authDto: AuthDto) : ResponseWrapper<AuthResultDto>

    @POST("auth/login/")
    suspend fun isUserExists(@Body targetDto: TargetDto)
}
