/*
 * Millisecond start and end values the range picker opens with, each optional.
 */
package com.alletro.sdk.ui.base.datepicker.daterange

internal class InitialDateRangeState(
    val startDateMillis: Long?,
    val endDateMillis: Long?
)
