/*
 * Describes one placement shown by PlacementCard, as display fields plus an id.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection

data class PlacementSelectionItem(
    val id: String,
    val name: String,
    val imagePath: String,
    val address: String
)
