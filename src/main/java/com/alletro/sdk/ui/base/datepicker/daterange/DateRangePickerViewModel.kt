/*
 * Backs the date range picker screen. Route arguments give optional start and end UTC dates, which
 * seed both the picker's initial millisecond values and the displayed range text. Start and end
 * pick events each replace one side of a mutable DateRangeUtc, converting milliseconds to UTC
 * strings. Each pick rebuilds the text through DateRangeUtcToDisplayedDateRange. Save returns the
 * current pair under DateRangePickerResult.KEY and pops back; Back pops with nothing.
 */
package com.alletro.sdk.ui.base.datepicker.daterange

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requestsfilter.DateRangeUtc
import com.alletro.sdk.ui.requestsfilter.DateRangeUtcToDisplayedDateRange
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
internal class DateRangePickerViewModel @Inject constructor(
    private val dateTimeService: DateTimeService,
    private val dateRangeUtcToDisplayedDateRange: DateRangeUtcToDisplayedDateRange,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DateRangePickerScreenContent>(
    initialScreenContent = initialContent(
        dateTimeService,
        dateRangeUtcToDisplayedDateRange,
        context,
        savedStateHandle
    ),
    initialLoading = false
) {

    private val args: Destination.DateRangePicker = savedStateHandle.toRoute()
    /**
     * Seeded from the route, so saving with no picks returns the original range unchanged; each
     * side changes independently.
     */
    private var selectedDateRangeUtc = DateRangeUtc(
        startDate = args.startDate,
        endDate = args.endDate
    )

    fun onScreenEvent(screenEvent: DateRangePickerScreenEvent) {
        when (screenEvent) {
            DateRangePickerScreenEvent.Toolbar.BackButtonClicked -> navigator.navigateBack()
            DateRangePickerScreenEvent.Toolbar.SaveButtonClicked -> {
                navigator.setNavigationResult(
                    DateRangePickerResult.KEY,
                    DateRangePickerResult(
                        startDate = selectedDateRangeUtc.startDate,
                        endDate = selectedDateRangeUtc.endDate
                    )
                )
                navigator.navigateBack()
            }
            is DateRangePickerScreenEvent.StartDatePicked -> {
                // Only the start side is replaced; a null millis clears it and leaves the end as
                // it was.
                selectedDateRangeUtc = selectedDateRangeUtc.copy(
                    startDate = screenEvent.millis?.let(dateTimeService::getUtcFromMillis)
                )
                // The text is rebuilt from the full updated range, not from the one field that
                // changed.
                updateScreenContent { previousContent ->
                    previousContent.copy(
                        displayedDateRange = dateRangeUtcToDisplayedDateRange.transform(selectedDateRangeUtc)
                    )
                }
            }
            is DateRangePickerScreenEvent.EndDatePicked -> {
                // The end date is assigned inside the update lambda, just before the text is
                // rebuilt from the range it produces.
                updateScreenContent { previousContent ->
                    selectedDateRangeUtc = selectedDateRangeUtc.copy(
                        endDate = screenEvent.millis?.let(dateTimeService::getUtcFromMillis)
                    )
                    previousContent.copy(
                        displayedDateRange = dateRangeUtcToDisplayedDateRange.transform(selectedDateRangeUtc)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Called from the superclass constructor arguments, before args and selectedDateRangeUtc
         * are initialized, so it decodes the route again on its own.
         */
        private fun initialContent(
            dateTimeService: DateTimeService,
            dateRangeUtcToDisplayedDateRange: DateRangeUtcToDisplayedDateRange,
            context: Context,
            savedStateHandle: SavedStateHandle
        ): DateRangePickerScreenContent {
            val args = savedStateHandle.toRoute<Destination.DateRangePicker>()
            val selectedDateRangeUtc = DateRangeUtc(
                startDate = args.startDate,
                endDate = args.endDate
            )

            val topBarState = TopBarState(
                title = context.getString(R.string.scr_date_range_picker_lbl_screen_title)
            )
            // Each side converts independently; a missing UTC string gives null millis for that
            // side only.
            val initialDateRangeState = InitialDateRangeState(
                startDateMillis = selectedDateRangeUtc.startDate?.let(dateTimeService::getMillisFromUtc),
                endDateMillis = selectedDateRangeUtc.endDate?.let(dateTimeService::getMillisFromUtc)
            )
            // Uses the same transformer as the pick handlers, so the opening text and later
            // updates share one format.
            val displayedDateRange = dateRangeUtcToDisplayedDateRange.transform(selectedDateRangeUtc)

            return DateRangePickerScreenContent(
                topBarState = topBarState,
                initialDateRangeState = initialDateRangeState,
                displayedDateRange = displayedDateRange
            )
        }
    }
}
