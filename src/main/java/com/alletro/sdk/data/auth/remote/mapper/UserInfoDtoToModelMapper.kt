/*
 * Copies every field of the network UserInfoDto into the domain UserInfo one to one, with no
 * renaming, defaults or validation.
 */
package com.alletro.sdk.data.auth.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.auth.remote.dto.UserInfoDto
import com.alletro.sdk.models.auth.UserInfo
import javax.inject.Inject

internal class UserInfoDtoToModelMapper @Inject constructor() : Mapper<UserInfoDto, UserInfo> {
    /**
     * The nullable phoneNumber and email pass through unchanged; required values were already
     * enforced while the JSON was read.
     */
    override fun transform(source: UserInfoDto): UserInfo {
        return UserInfo(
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
