/*
 * Holds the user info that the JSON object carries under its "consumer" key.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.data.auth.remote.dto.UserInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserInfoDtoWrapperDto(
    @Json(name = "consumer") val userInfoDto: UserInfoDto
)
