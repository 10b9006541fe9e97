/*
 * Builds the domain AuthResult from its network DTO, delegating the nested user to the injected
 * UserInfoDtoToModelMapper and converting the token through its toModel extension.
 */
package com.alletro.sdk.data.auth.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.auth.remote.dto.AuthResultDto
import com.alletro.sdk.models.auth.AuthResult
import javax.inject.Inject

internal class AuthResultDtoToModelMapper @Inject constructor(
        private val userInfoDtoToModelMapper: UserInfoDtoToModelMapper
) : Mapper<AuthResultDto, AuthResult> {
    override fun transform(source: AuthResultDto): AuthResult {
        return AuthResult(
                userInfo = userInfoDtoToModelMapper.transform(source.user),
                token = source.token.toModel()
        )
    }
}
