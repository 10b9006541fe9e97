/*
 * Footer state: which placement it is, its payment status, and whether readings can be
 * transmitted.
 */
package com.alletro.sdk.ui.placements.details

import com.alletro.sdk.ui.placements.placementslist.items.PlacementPaymentStatusItem

internal data class PlacementDetailsFooterState(
    val id: String,
    val paymentStatus: PlacementPaymentStatusItem,
    val isTransmitReadingsAvailable: Boolean
)
