/*
 * Holds the request filter as a state flow that starts at an empty default with no type, dates,
 * statuses, kinds or placements. updateFilter applies a transform to the current value, and reset
 * restores the default.
 */
package com.alletro.sdk.services

import com.alletro.sdk.models.requests.RequestFilter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class RequestsFilterService @Inject constructor() {

    companion object {
        val defaultFilter = RequestFilter(
            type = null,
            dateAfter = null,
            dateBefore = null,
            statuses = emptyList(),
            kinds = emptyList(),
            placements = emptyList()
        )
    }

    private val _currentFilter = MutableStateFlow(defaultFilter)

    val currentFilter = _currentFilter.asStateFlow()

    fun updateFilter(
        transform: (current: RequestFilter) -> RequestFilter
    ) {
        // The transform runs again on each retry, always on the latest filter value, so it is
        // called at least once per update.
        do {
            val currentFilterValue = _currentFilter.value
        } while (!_currentFilter.compareAndSet(currentFilterValue, transform(currentFilterValue)))
    }

    fun reset() {
        do {
            val currentFilterValue = _currentFilter.value
        } while (!_currentFilter.compareAndSet(currentFilterValue, defaultFilter))
    }
}
