/*
 * Lists the user actions the requests filter screen reports, grouped by source: toolbar buttons,
 * the date-range picker, the three checkbox groups and the apply button.
 */
package com.alletro.sdk.ui.requestsfilter

import com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerResult
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupEvent

internal sealed class RequestsFilterScreenEvent {

    sealed class Toolbar : RequestsFilterScreenEvent() {
        object BackButtonClicked : Toolbar()
        object ResetFilterButtonClicked : Toolbar()
    }

    sealed class DateRangePicker : RequestsFilterScreenEvent() {
        object Clicked : DateRangePicker()
        /**
         * Carries the picker's outcome as its own event, kept apart from Clicked.
         */
        class Result(val dateRange: DateRangePickerResult) : DateRangePicker()
    }

    /**
     * Each subclass wraps the same CheckboxGroupEvent type, so only the subclass tells which group
     * the event came from.
     */
    sealed class CheckboxGroup : RequestsFilterScreenEvent() {
        class RequestStatus(val checkboxGroupEvent: CheckboxGroupEvent) : CheckboxGroup()
        class RequestKind(val checkboxGroupEvent: CheckboxGroupEvent) : CheckboxGroup()
        class Placement(val checkboxGroupEvent: CheckboxGroupEvent) : CheckboxGroup()
    }

    object ApplyFilterButtonClicked : RequestsFilterScreenEvent()
}
