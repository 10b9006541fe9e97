/*
 * Produces the one-line label for the date-range filter from optional UTC bounds: each present
 * bound is formatted as day.month.year, and which bounds are present decides the label's form.
 */
package com.alletro.sdk.ui.requestsfilter

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class DateRangeUtcToDisplayedDateRange @Inject constructor(
    private val dateTimeService: DateTimeService,
    @ApplicationContext private val context: Context,
) : Mapper<DateRangeUtc, String> {

    override fun transform(source: DateRangeUtc): String {
        // A null bound skips formatting, so the when below treats it as absent.
        val displayedStartDate: String? = source.startDate?.let {
            dateTimeService.formatUtcToPattern(dateTimeUtc = it, pattern = "dd.MM.yyyy")
        }
        val displayedEndDate: String? = source.endDate?.let {
            dateTimeService.formatUtcToPattern(dateTimeUtc = it, pattern = "dd.MM.yyyy")
        }
        // Both bounds give a plain "start - end" text; only a start fills the "after" string
        // resource, only an end fills the "before" resource, and neither gives the placeholder
        // resource.
        return when {
            displayedStartDate != null && displayedEndDate != null ->
                "$displayedStartDate - $displayedEndDate"

            displayedStartDate != null ->
                context.getString(R.string.scr_any_lbl_date_after, displayedStartDate)

            displayedEndDate != null ->
                context.getString(R.string.scr_any_lbl_date_before, displayedEndDate)

            else ->
                context.getString(R.string.scr_date_range_picker_lbl_date_range_placeholder)
        }
    }
}
