/*
 * Carries what one placement entry shows: its name, address and image, an optional management
 * company and amount text, its payment status, and flags for submitting readings and for active
 * accounts.
 */
package com.alletro.sdk.ui.placements.placementslist.items

import android.net.Uri

internal data class PlacementItem(
    val id: String,
    val name: String,
    val address: String,
    val imageUri: Uri,
    val managementCompanyItem: ManagementCompanyItem?,
    val amountText: String?,
    val paymentStatus: PlacementPaymentStatusItem,
    val isTransmitReadingsAvailable: Boolean,
    val isAnyAccountActive: Boolean,
)
