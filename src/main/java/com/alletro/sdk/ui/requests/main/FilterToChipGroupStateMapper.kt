/*
 * Turns a RequestFilter into the row of filter chips, with one chip for each active criterion.
 * transform adds at most one date-range chip, then one chip for each selected status, kind and
 * placement, in that order. It wraps the result in an immutable list. Status and date-range labels
 * come from the two injected mappers, while kinds and placements use their own names as labels.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.models.requests.RequestFilter
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.models.requests.RequestStatusToLabelMapper
import com.alletro.sdk.ui.requestsfilter.DateRangeUtc
import com.alletro.sdk.ui.requestsfilter.DateRangeUtcToDisplayedDateRange
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

internal class FilterToChipGroupStateMapper @Inject constructor(
    private val requestStatusToLabelMapper: RequestStatusToLabelMapper,
    private val dateRangeUtcToDisplayedDateRange: DateRangeUtcToDisplayedDateRange
) : Mapper<RequestFilter, ChipGroupState<RequestFilterChipItem>> {

    override fun transform(source: RequestFilter): ChipGroupState<RequestFilterChipItem> {
        val dateRangeUtc = DateRangeUtc(
            startDate = source.dateAfter,
            endDate = source.dateBefore
        )

        val chips: MutableList<RequestFilterChipItem> = mutableListOf()
        // A date chip is added when either bound is set, so a range with only dateAfter still
        // gives one chip. When both bounds are null, no date chip is added.
        if (dateRangeUtc.startDate != null || dateRangeUtc.endDate != null) {
            val displayedDateRange = dateRangeUtcToDisplayedDateRange.transform(dateRangeUtc)
            chips += RequestFilterChipItem(
                name = displayedDateRange,
                type = RequestFilterChipItemType.DateRange
            )
        }
        // The append order fixes the chip order: date, statuses, kinds, then placements. An empty
        // filter gives an empty chip list.
        chips += statusesToChipItems(source.statuses)
        chips += kindsToChipItems(source.kinds)
        chips += placementsToChipItems(source.placements)
        return ChipGroupState(
            chips = chips.toPersistentList()
        )
    }

    private fun statusesToChipItems(statuses: List<RequestStatus>): List<RequestFilterChipItem> {
        // Status chips reuse the status id. The date chip passes no id, so it gets a fresh random
        // one from RequestFilterChipItem's default.
        return statuses.map { status ->
            RequestFilterChipItem(
                id = status.id,
                name = requestStatusToLabelMapper.transform(status),
                type = RequestFilterChipItemType.Status
            )
        }
    }

    private fun kindsToChipItems(kinds: List<RequestKind>): List<RequestFilterChipItem> {
        return kinds.map { kind ->
            RequestFilterChipItem(
                id = kind.id,
                name = kind.name,
                type = RequestFilterChipItemType.Kind
            )
        }
    }

    private fun placementsToChipItems(placements: List<PlacementFull>): List<RequestFilterChipItem> {
        return placements.map { placement ->
            RequestFilterChipItem(
                id = placement.id,
                name = placement.name,
                type = RequestFilterChipItemType.Placement
            )
        }
    }
}
