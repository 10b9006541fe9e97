/*
 * User actions that the range picker view model handles; each picked event carries epoch
 * milliseconds that may be null.
 */
package com.alletro.sdk.ui.base.datepicker.daterange

internal sealed class DateRangePickerScreenEvent {

    sealed class Toolbar : DateRangePickerScreenEvent() {
        object BackButtonClicked : Toolbar()
        object SaveButtonClicked : Toolbar()
    }

    class StartDatePicked(val millis: Long?) : DateRangePickerScreenEvent()

    class EndDatePicked(val millis: Long?) : DateRangePickerScreenEvent()
}
