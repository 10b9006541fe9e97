/*
 * Describes the settings bottom sheet for one placement: its two button labels and the show and
 * mutate flags that BottomSheetState requires, with mutate false by default.
 */
package com.alletro.sdk.ui.placements.placementslist.items

import com.alletro.sdk.ui.base.bottomsheet.BottomSheetState

internal data class PlacementSettingsBottomSheet(
    val placementId: String,
    val editPlacementButtonText: String,
    val editPlacementAccountsButtonText: String,
    override val show: Boolean,
    override val mutate: Boolean = false
) : BottomSheetState
