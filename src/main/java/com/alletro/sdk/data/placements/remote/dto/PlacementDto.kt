/*
 * Bridges placement JSON and the app's placement models. toPlacement maps a parsed DTO to
 * Placement, and the companion's toDto builds a DTO from a PlacementFull. Nested parts go through
 * their own DTO's converters: management company, accounts and address. The nullable string fields
 * pass through unchanged.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.data.dadata.remote.dto.DaDataSuggestionWrapperDto
import com.alletro.sdk.models.placements.Placement
import com.alletro.sdk.models.placements.PlacementFull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The address travels in the suggestion's own shape ("value" and "data"), so it comes back whole.
 */
@JsonClass(generateAdapter = true)
internal data class PlacementDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "fio") val ownerFullName: String,
    @Json(name = "managementCompany") val managementCompany: ManagementCompanyDto?,
    @Json(name = "accounts") val accounts: List<AccountDto>,
    @Json(name = "consumer") val consumerId: String?,
    @Json(name = "supplierName") val supplierName: String?,
    @Json(name = "createdDate") val createdDate: String?,
    @Json(name = "address") val address: DaDataSuggestionWrapperDto,
) {
    /**
     * A null management company stays null. Accounts are mapped one by one in order, so an empty
     * list gives an empty list.
     */
    fun toPlacement(): Placement = Placement(
        id = id,
        name = name,
        ownerFullName = ownerFullName,
        managementCompany = managementCompany?.toModel(),
        accounts = accounts.map { it.toAccount() },
        consumerId = consumerId,
        supplierName = supplierName,
        createdDate = createdDate,
        address = address.toAddress(),
    )

    companion object {
        // Each nested toDto is a member extension on that DTO's companion, so it is reached
        // through with(...). The let skips the management company call when it is null.
        fun toDto(placement: PlacementFull): PlacementDto = PlacementDto(
            id = placement.id,
            name = placement.name,
            ownerFullName = placement.ownerFullName,
            managementCompany = placement.managementCompany?.let { with(ManagementCompanyDto) { it.toDto() } },
            accounts = placement.accounts.map { with(AccountDto) { it.toDto() } },
            consumerId = placement.consumerId,
            supplierName = placement.supplierName,
            createdDate = placement.createdDate,
            address = with(DaDataSuggestionWrapperDto) { placement.address.toDto() },
        )
    }
}
