/*
 * Holds the full state the placement details screen renders. PlacementDetailsScreenContentHandler
 * builds it. The services list is immutable, so each update replaces the list rather than editing
 * it.
 */
package com.alletro.sdk.ui.placements.details

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.placements.details.item.ServiceInfoItem
import kotlinx.collections.immutable.ImmutableList

internal data class PlacementDetailsScreenContent(
    val topBarState: TopBarState,
    val placementDetailsHeaderState: PlacementDetailsHeaderState,
    val placementDetailsFooterState: PlacementDetailsFooterState,
    val isServicesInfoRefreshing: Boolean,
    val servicesInfo: ImmutableList<ServiceInfoItem>
) : ScreenContent
