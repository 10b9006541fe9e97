/*
 * Backs a single-date picker screen. It reads the route arguments for an id and an optional
 * preselected UTC date, and builds the starting screen content from them. It then keeps the chosen
 * date in a mutable field as pick events arrive. Each pick converts epoch milliseconds to a UTC
 * string and refreshes the shown text. Save hands the id and the current UTC value back under a
 * string key and pops back, while Back pops without a result.
 */
package com.alletro.sdk.ui.base.datepicker.date

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
internal class DatePickerViewModel @Inject constructor(
    private val dateTimeService: DateTimeService,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DatePickerScreenContent>(
    initialScreenContent = initialContent(dateTimeService, context, savedStateHandle),
    initialLoading = false
) {

    val args: Destination.DatePicker = savedStateHandle.toRoute()
    private val id: String = args.id
    /**
     * Starts as the route's value, so saving without picking returns the date the screen was
     * opened with.
     */
    private var selectedDateUtc: String? = args.selectedDateUtc

    fun onScreenEvent(screenEvent: DatePickerScreenEvent) {
        when (screenEvent) {
            DatePickerScreenEvent.Toolbar.BackButtonClicked -> navigator.navigateBack()
            DatePickerScreenEvent.Toolbar.SaveButtonClicked -> {
                navigator.setNavigationResult("date_picker_result", DatePickerResult(id, selectedDateUtc))
                navigator.navigateBack()
            }
            is DatePickerScreenEvent.DatePicked -> {
                // A null millis clears the stored date to null rather than keeping the previous
                // one.
                selectedDateUtc = screenEvent.millis?.let(dateTimeService::getUtcFromMillis)
                updateScreenContent { previousContent ->
                    previousContent.copy(displayedDate = getDisplayedDate(selectedDateUtc))
                }
            }
        }
    }

    /**
     * Formats the date as two-digit day, two-digit month and four-digit year joined by dots, or
     * falls back to the select-date label when no date is held.
     */
    private fun getDisplayedDate(date: String?) = date?.let {
        dateTimeService.formatUtcToPattern(it, "dd.MM.yyyy")
    } ?: run {
        context.getString(R.string.scr_any_lbl_select_date)
    }

    companion object {
        /**
         * Runs inside the superclass constructor call, before this class's properties are
         * initialized, so it decodes the route itself instead of using args. Its label fallback
         * matches getDisplayedDate.
         */
        private fun initialContent(
            dateTimeService: DateTimeService,
            context: Context,
            savedStateHandle: SavedStateHandle
        ): DatePickerScreenContent {
            val args: Destination.DatePicker = savedStateHandle.toRoute()
            val selectedDateUtc = args.selectedDateUtc

            val topBarState = TopBarState(
                title = context.getString(R.string.scr_any_lbl_select_date)
            )
            val initialMillis = selectedDateUtc?.let(dateTimeService::getMillisFromUtc)
            val displayedDate = selectedDateUtc?.let {
                dateTimeService.formatUtcToPattern(it, "dd.MM.yyyy")
            } ?: context.getString(R.string.scr_any_lbl_select_date)
            return DatePickerScreenContent(
                topBarState = topBarState,
                initialDateMillis = initialMillis,
                displayedDate = displayedDate
            )
        }
    }
}
