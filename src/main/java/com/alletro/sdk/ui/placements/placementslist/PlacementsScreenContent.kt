/*
 * Holds everything the placements screen renders as one immutable data class implementing
 * ScreenContent, so state changes produce a new value (for example via copy) rather than mutating
 * this one.
 */
package com.alletro.sdk.ui.placements.placementslist

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.placements.placementslist.items.PlacementItem
import com.alletro.sdk.ui.placements.placementslist.items.PlacementSettingsBottomSheet
import kotlinx.collections.immutable.ImmutableList

internal data class PlacementsScreenContent(
    val topBarState: TopBarState,
    val placementItems: ImmutableList<PlacementItem>,
    val placementSettingsBottomSheet: PlacementSettingsBottomSheet,
    val editPlacementButtonTooltipState: TooltipState?,
    val manageAccountsTooltipState: TooltipState?,
) : ScreenContent
