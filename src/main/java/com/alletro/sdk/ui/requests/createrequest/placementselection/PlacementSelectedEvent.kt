package com.alletro.sdk.ui.requests.createrequest.placementselection

/**
 * The placement picked on the placement selection screen.
 */
class PlacementSelectedEvent(
    val placementId: String,
)
