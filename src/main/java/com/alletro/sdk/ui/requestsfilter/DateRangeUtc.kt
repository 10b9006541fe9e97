package com.alletro.sdk.ui.requestsfilter

/**
 * UTC date range string representation with nullable bounds.
 */
internal data class DateRangeUtc(
    val startDate: String?,
    val endDate: String?,
)
