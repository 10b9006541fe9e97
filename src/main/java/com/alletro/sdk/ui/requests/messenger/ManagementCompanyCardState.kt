/*
 * Holds the id, name and address for a management company card.
 */
package com.alletro.sdk.ui.requests.messenger

internal data class ManagementCompanyCardState(
    val id: String,
    val name: String,
    val address: String,
)
