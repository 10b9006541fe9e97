/*
 * Moshi request body for connecting an account to a placement, naming its fields fio, number,
 * supplier and service in JSON.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.models.accounts.AccountConnectionForm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountConnectionFormDto(
    @Json(name = "fio")
    val ownerFullName: String,
    @Json(name = "number")
    val accountNumber: String,
    @Json(name = "supplier")
    val supplierId: String,
    @Json(name = "service")
    val serviceId: String
) {
    companion object {
        /**
         * Copies an AccountConnectionForm field by field; because it is declared in the companion,
         * callers reach it by importing Companion.toDto or from inside that scope.
         */
        fun AccountConnectionForm.toDto(): AccountConnectionFormDto {
            return AccountConnectionFormDto(
                ownerFullName = this.ownerFullName,
                accountNumber = this.accountNumber,
                supplierId = this.supplierId,
                serviceId = this.serviceId
            )
        }
    }
}
