/*
 * Declares Retrofit calls on the relative path consumer/: GET reads the user info, PUT sends a DTO
 * body, and both answer with it inside two wrapper DTOs.
 */
package com.alletro.sdk.data.user.remote

import com.alletro.sdk.data.auth.remote.dto.UserInfoDto
import com.alletro.sdk.data.placements.remote.dto.UserInfoDtoWrapperDto
import com.alletro.sdk.data.remote.ResponseWrapperDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

internal interface UserApi {

    @GET("consumer/")
    suspend fun getUserInfo(): ResponseWrapperDto<UserInfoDtoWrapperDto>

    @PUT("consumer/")
    suspend fun updateUserInfo(@Body userInfoDto: UserInfoDto): ResponseWrapperDto<UserInfoDtoWrapperDto>

}
