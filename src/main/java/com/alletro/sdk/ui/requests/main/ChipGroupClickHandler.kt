/*
 * Handles a click on a filter chip by removing the matching value from the shared request filter
 * and then restarting paging. The filter update must finish before the pager reset and the fetch,
 * so that the first page is requested under the narrowed filter.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.models.requests.RequestFilter
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.models.requests.RequestStatus

internal class ChipGroupClickHandler(
    private val screenEvent: RequestsScreenEvent.ChipGroup,
    private val model: RequestsViewModel
) {
    suspend operator fun invoke() {
        val chipItem = (screenEvent.chipGroupEvent as ChipGroupEvent.ChipClicked)
            .chipItem
        // Removes the clicked chip's value from the filter, then reloads from the first page
        model.requestsFilterService.updateFilter { with(it) {
            // A date range chip clears both bounds together, since one chip stands for the pair.
            // The other chip types drop every entry whose id matches the chip's id, and a list
            // stays unchanged when no entry matches.
            when (chipItem.type) {
                RequestFilterChipItemType.DateRange -> copy(dateAfter = null, dateBefore = null)
                RequestFilterChipItemType.Kind -> copy(
                    kinds = kinds.filterNot { kind: RequestKind ->
                        kind.id == chipItem.id
                    }
                )
                RequestFilterChipItemType.Placement -> copy(
                    placements = placements.filterNot { placement: PlacementFull ->
                        placement.id == chipItem.id
                    }
                )
                RequestFilterChipItemType.Status -> copy(
                    statuses = statuses.filterNot { status: RequestStatus ->
                        status.id == chipItem.id
                    }
                )
            }
        } }
        // Resetting first keeps pages loaded under the old filter from mixing with the new
        // results.
        model.requestPagerService.reset()
        model.fetchNextRequestsPage()
    }
}
