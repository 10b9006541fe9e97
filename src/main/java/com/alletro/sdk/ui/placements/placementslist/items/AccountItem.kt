/*
 * Holds the display values for one account, all as strings; the icon URL may be absent.
 */
package com.alletro.sdk.ui.placements.placementslist.items

internal data class AccountItem(
    val id: String,
    val serviceName: String,
    val amount: String,
    val status: String,
    val iconUrl: String?
)
