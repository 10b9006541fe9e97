/*
 * Retrofit endpoints for authentication: login sends the user as a JSON body, and token refresh
 * posts the refresh token as a form field named "refresh"; both return the server's response
 * envelope.
 */
package com.alletro.sdk.data.auth.remote

import com.alletro.sdk.data.auth.remote.dto.AuthDto
import com.alletro.sdk.data.auth.remote.dto.AuthResultDto
import com.alletro.sdk.data.remote.ResponseWrapperDto
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PATCH
import retrofit2.http.POST

internal interface AuthApi {
    @PATCH("auth/login/")
    suspend fun login(@Body authDto: AuthDto): ResponseWrapperDto<AuthResultDto>

    @FormUrlEncoded
    @POST("auth/update_token/")
    suspend fun updateToken(@Field(value = "refresh") refreshToken:String): ResponseWrapperDto<TokenWrapperDto>
}
