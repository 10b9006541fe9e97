/*
 * Screen events: toolbar back and save clicks, plus a date pick whose millis may be null.
 */
package com.alletro.sdk.ui.base.datepicker.date

sealed class DatePickerScreenEvent {
    sealed class Toolbar: DatePickerScreenEvent() {
        object BackButtonClicked : Toolbar()
        object SaveButtonClicked : Toolbar()
    }
    class DatePicked(val millis: Long?) : DatePickerScreenEvent()
}
