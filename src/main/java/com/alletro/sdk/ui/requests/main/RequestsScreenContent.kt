/*
 * State that the requests screen renders: the top bar, the loaded request items, the page-loading
 * flag, an optional pagination error and the filter chip group.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.requests.main.item.RequestItem
import kotlinx.collections.immutable.ImmutableList

internal data class RequestsScreenContent(
    val topBarState: TopBarState,
    val requestsItems: ImmutableList<RequestItem>,
    val isRequestItemPageLoading: Boolean,
    val requestsItemsError: PaginationListError? = null,
    val filterChipGroupState: ChipGroupState<RequestFilterChipItem>
) : ScreenContent {

    /**
     * True whenever there is at least one chip, so an empty chip list counts as no filter. It is
     * computed once at construction and is not part of the data class equality.
     */
    val isFilterApplied = filterChipGroupState.chips.isNotEmpty()
}
