/*
 * Holds a service parsed from JSON and turns it into the ServiceWithAccount model. toModel copies
 * id and name and builds AccountInfo from the nested account, if any.
 */
package com.alletro.sdk.data.services.remote.dto

import com.alletro.sdk.data.placements.remote.dto.AccountDto
import com.alletro.sdk.models.services.AccountInfo
import com.alletro.sdk.models.services.ServiceWithAccount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A service; in a placement's service list it carries the placement's account for it, if any.
 */
@JsonClass(generateAdapter = true)
internal data class ServiceDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "icon") val relativeIconUrl: String?,
    @Json(name = "account") val account: AccountDto?,
) {
    fun toModel(): ServiceWithAccount = ServiceWithAccount(
        id = id,
        name = name,
        accountInfo = account?.let {
            // A null message or supplierId becomes an empty string, so AccountInfo always gets
            // strings there. A null account gives a null accountInfo.
            AccountInfo(
                id = it.id,
                number = it.number,
                message = it.message.orEmpty(),
                supplierId = it.supplierId.orEmpty(),
            )
        },
    )
}
