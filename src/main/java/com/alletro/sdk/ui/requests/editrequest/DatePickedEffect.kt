/*
 * Compose side effect that turns a date picker result into a DatePicked screen event for the
 * edit-request view model.
 */
package com.alletro.sdk.ui.requests.editrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

import com.alletro.sdk.ui.base.datepicker.date.DatePickerResult

// Forwards the date chosen in the picker to the view model.
@Composable
internal fun DatePickedEffect(datePickerResult: State<DatePickerResult?>?, viewModel: EditRequestViewModel) {
    // Keyed on the result value, so the effect reruns only when a different result arrives; it
    // does not send the same result twice.
    LaunchedEffect(datePickerResult?.value) {
        // A null state or null value returns early and sends nothing; otherwise id and
        // selectedDate are read from the result.
        with(datePickerResult?.value?.let { it } ?: return@LaunchedEffect) {
            viewModel.onScreenEvent(
                screenEvent = EditRequestScreenEvent.DatePicked(
                    fieldId = id,
                    dateUtc = selectedDate,
                ),
            )
        }
    }
}
