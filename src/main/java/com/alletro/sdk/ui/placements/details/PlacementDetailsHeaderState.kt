/*
 * Header state: placement id, image URI and an address that may be null.
 */
package com.alletro.sdk.ui.placements.details

import android.net.Uri

internal data class PlacementDetailsHeaderState(
    val placementId: String,
    val imageUri: Uri,
    val address: String?
)
