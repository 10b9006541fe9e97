/*
 * Holds what the placement selection screen renders: its top bar, title and immutable list of
 * selectable placements.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

import kotlinx.collections.immutable.ImmutableList

data class PlacementSelectionContent(
    val topBarState: TopBarState,
    val title: String,
    val placements: ImmutableList<PlacementSelectionItem>
) : ScreenContent
