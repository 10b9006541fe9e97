/*
 * Wraps a downstream collector and turns each emitted value into chip group state by casting it to
 * a request filter and passing it through the mapper.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.models.requests.RequestFilter
import kotlinx.coroutines.flow.FlowCollector

internal class FilterStateMappingCollector<T>(
    private val collector: FlowCollector<ChipGroupState<RequestFilterChipItem>>,
    private val mapper: FilterToChipGroupStateMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val filter = value as RequestFilter
        collector.emit(mapper.transform(filter))
    }

}
