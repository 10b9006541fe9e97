/*
 * Maps the account JSON shape to and from the account models. Moshi generates the adapter from the
 * `@Json` names. `toAccount` turns a parsed DTO into an `Account`, deriving a status and filling
 * defaults. The companion extension builds a DTO back from an `AccountFull`, but that direction
 * drops `lastUpdate` and `description`.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.models.accounts.Account
import com.alletro.sdk.models.accounts.AccountFull
import com.alletro.sdk.models.accounts.AccountStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountDto(
    @Json(name = "id") val id: String,
    @Json(name = "shopId") val shopId: String,
    @Json(name = "number") val number: String,
    @Json(name = "fio") val ownerFullName: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "active") val isActive: Boolean?,
    @Json(name = "discount") val discount: Long?,
    @Json(name = "number_people") val numberPeople: String?,
    @Json(name = "balanceInt") val balanceCopecks: Int?,
    @Json(name = "supplier") val supplierId: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "penaltyInt") val penaltyCopecks: Int?,
    @Json(name = "supplierName") val supplierName: String?,
    @Json(name = "service") val serviceId: String?,
    @Json(name = "lastPayment") val lastPayment: PaymentDto?,
    @Json(name = "meters") val meters: List<MeterDto>?,
    @Json(name = "lastUpdate") val lastUpdate: String?,
    @Json(name = "percentTax") val percentTax: Int?,
    @Json(name = "desc") val description: String?,
) {
    fun toAccount(): Account {
        // Branch order matters: an inactive account with a null or blank message becomes NotFound,
        // one with text becomes NotActive, `true` gives Active and a missing flag gives Unknown.
        // For example, isActive=false with message " " yields NotFound(" ").
        val status: AccountStatus = when {
            isActive == false && message.isNullOrBlank() -> AccountStatus.NotFound(message)
            // Reached only when the message has non-blank text, so `orEmpty` just satisfies the
            // non-null parameter.
            isActive == false -> AccountStatus.NotActive(message.orEmpty())
            isActive == true -> AccountStatus.Active(message)
            else -> AccountStatus.Unknown(message)
        }

        // Null owner name becomes "", null meters an empty list and null percentTax 0, while the
        // other nullable fields pass through unchanged.
        return Account(
            id = id,
            shopId = shopId,
            number = number,
            ownerFullName = ownerFullName.orEmpty(),
            status = status,
            isActive = isActive,
            discount = discount,
            numberPeople = numberPeople,
            balanceCopecks = balanceCopecks,
            supplierId = supplierId,
            address = address,
            penaltyCopecks = penaltyCopecks,
            supplierName = supplierName,
            lastPayment = lastPayment?.toModel(),
            meters = meters?.map { it.toModel() } ?: emptyList(),
            serviceId = serviceId,
            percentTax = percentTax ?: 0,
            lastUpdate = lastUpdate,
            description = description,
        )
    }

    companion object {
        /**
         * As a member extension in the companion, callers need `AccountDto` as a receiver, as this
         * code does with `PaymentDto` and `MeterDto`. The message survives only for Active and
         * NotActive, and `serviceId` comes from `service?.id`.
         */
        fun AccountFull.toDto(): AccountDto = AccountDto(
            id = id,
            shopId = shopId,
            number = number,
            ownerFullName = ownerFullName,
            message = when (val st = status) {
                is AccountStatus.Active -> st.message
                is AccountStatus.NotActive -> st.message
                else -> null
            },
            isActive = isActive,
            discount = discount,
            numberPeople = numberPeople,
            balanceCopecks = balanceCopecks,
            supplierId = supplierId,
            address = address,
            penaltyCopecks = penaltyCopecks,
            supplierName = supplierName,
            serviceId = service?.id,
            lastPayment = lastPayment?.let { with(PaymentDto) { it.toDto() } },
            meters = meters.map { with(MeterDto) { it.toDto() } },
            lastUpdate = null,
            percentTax = percentTax,
            description = null,
        )
    }
}
