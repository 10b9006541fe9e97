/*
 * Turns the user API calls into Result values, running each on the network service's dispatcher.
 * Each call maps the model to a DTO where needed, unwraps the response's data to its inner user
 * DTO and maps that back to a model. Any Exception becomes a failure built by the network service.
 */
package com.alletro.sdk.data.user.remote

import com.alletro.sdk.data.auth.remote.mapper.UserInfoDtoToModelMapper
import com.alletro.sdk.data.auth.remote.mapper.UserInfoToDtoMapper
import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.auth.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class UserRemoteDatasource @Inject constructor(
    private val userApi: UserApi,
    private val userInfoToDtoMapper: UserInfoToDtoMapper,
    private val userInfoDtoToModelMapper: UserInfoDtoToModelMapper,
    private val networkService: NetworkService,
) {
    suspend fun updateUserInfo(userInfo: UserInfo): Result<UserInfo> =
        withContext(networkService.dispatcher) {
            // Both mappings run inside the try, so a mapper exception also becomes a failure
            // result instead of escaping to UserRepository, which only checks isSuccess.
            try {
                val userInfoDtoWrapperDto =
                    userApi.updateUserInfo(userInfoToDtoMapper.transform(userInfo))

                val userInfoDto = userInfoDtoToModelMapper.transform(userInfoDtoWrapperDto.data.userInfoDto)
                Result.success(userInfoDto)
            } catch (exception: Exception) {
                networkService.toFailureResult(exception)
            }
        }

    suspend fun getUserInfo(): Result<UserInfo> =
        withContext(networkService.dispatcher) {
            try {
                val userInfoDtoWrapperDto =
                    userApi.getUserInfo()

                val userInfoDto = userInfoDtoToModelMapper.transform(userInfoDtoWrapperDto.data.userInfoDto)
                Result.success(userInfoDto)
            } catch (exception: Exception) {
                networkService.toFailureResult(exception)
            }
        }
}
