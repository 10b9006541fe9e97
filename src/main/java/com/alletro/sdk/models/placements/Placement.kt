package com.alletro.sdk.models.placements

import com.alletro.sdk.models.accounts.Account

/**
 * Represents a compact placement (residential unit) with summary information.
 *
 * Contains basic placement info, owner, address, and associated accounts.
 *
 * @property id Unique placement identifier
 * @property name Placement name or apartment number
 * @property ownerFullName Full name of the placement owner
 * @property managementCompany Management company information. Can be null.
 * @property accounts List of accounts associated with this placement
 * @property consumerId Consumer (client) ID in the utility system. Can be null.
 * @property supplierName Name of the utility supplier. Can be null.
 * @property createdDate Date when the placement was created in the system. Can be null.
 * @property address Full address of the placement
 */
data class Placement(
    val id: String,
    val name: String,
    val ownerFullName: String,
    val managementCompany: ManagementCompany?,
    val accounts: List<Account>,
    val consumerId: String?,
    val supplierName: String?,
    val createdDate: String?,
    val address: Address,
)
