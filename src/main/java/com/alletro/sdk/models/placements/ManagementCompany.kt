package com.alletro.sdk.models.placements

/**
 * The management company of a placement.
 */
data class ManagementCompany(
    val id: String,
    val name: String,
    val address: String,
)
