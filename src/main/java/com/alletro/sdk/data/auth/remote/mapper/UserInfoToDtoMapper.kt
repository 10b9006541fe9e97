/*
 * Builds a UserInfoDto from the domain UserInfo, the reverse of UserInfoDtoToModelMapper.
 */
package com.alletro.sdk.data.auth.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.auth.remote.dto.UserInfoDto
import com.alletro.sdk.models.auth.UserInfo
import javax.inject.Inject

internal class UserInfoToDtoMapper @Inject constructor() : Mapper<UserInfo, UserInfoDto> {
    /**
     * Names match on both sides, so each argument is a direct copy; the JSON adapter later writes
     * fullName as fio and isPersonal as personal.
     */
    override fun transform(source: UserInfo): UserInfoDto {
        return UserInfoDto(
                id = source.id,
                phoneNumber = source.phoneNumber,
                fullName = source.fullName,
                email = source.email,
                remindIndication = source.remindIndication,
                remindPay = source.remindPay,
                messageRSO = source.messageRSO,
                isPersonal = source.isPersonal,
                ad = source.ad
        )
    }
}
