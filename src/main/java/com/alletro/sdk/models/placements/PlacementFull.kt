package com.alletro.sdk.models.placements

import com.alletro.sdk.common.positiveOrZero
import com.alletro.sdk.models.accounts.AccountFull

/**
 * Represents a full placement (residential unit) with complete details.
 *
 * Contains comprehensive information including account balances, meters
 * and images.
 *
 * @property id Unique placement identifier
 * @property name Placement name or apartment number
 * @property ownerFullName Full name of the placement owner
 * @property managementCompany Management company information. Can be null.
 * @property accounts Complete list of accounts with full details
 * @property consumerId Consumer (client) ID in the utility system. Can be null.
 * @property supplierName Name of the utility supplier. Can be null.
 * @property createdDate Date when the placement was created in the system. Can be null.
 * @property placementImages Images associated with the placement
 * @property address Full address of the placement
 */
data class PlacementFull(
    val id: String,
    val name: String,
    val ownerFullName: String,
    val managementCompany: ManagementCompany?,
    val accounts: List<AccountFull>,
    val consumerId: String?,
    val supplierName: String?,
    val createdDate: String?,
    val placementImages: PlacementImages,
    val address: Address,
) {
    /**
     * Total amount in copecks that the owner needs to pay for this placement.
     *
     * Calculated by summing positive balance and penalty amounts across all active accounts.
     */
    val paymentAmountCopecks: Int =
        accounts
            .filter { it.isActive == true }
            .sumOf { account ->
                account.balanceCopecks.positiveOrZero() + account.penaltyCopecks.positiveOrZero()
            }

    /**
     * Whether the placement has outstanding debt.
     *
     * Returns true if there is an amount to pay and at least one account is active.
     */
    val isPaymentDept: Boolean by lazy { paymentAmountCopecks > 0 && isAnyAccountActive }

    /**
     * Whether meter readings can be transmitted for this placement.
     *
     * Returns true if any account has an active meter and there is at least one meter.
     */
    val isTransmitReadingsAvailable: Boolean =
        accounts.any { account -> account.meters.any { meter -> meter.isActive } } && accounts.sumOf { it.meters.size } > 0

    /**
     * Whether placement has at least one active account.
     */
    val isAnyAccountActive: Boolean = accounts.any { it.isActive == true }
}
