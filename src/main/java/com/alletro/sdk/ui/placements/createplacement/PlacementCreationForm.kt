/*
 * Holds the name, address and owner full name for a new placement.
 */
package com.alletro.sdk.ui.placements.createplacement

import com.alletro.sdk.models.placements.Address

class PlacementCreationForm(
    val name: String,
    val address: Address,
    val ownerFullName: String,
)
