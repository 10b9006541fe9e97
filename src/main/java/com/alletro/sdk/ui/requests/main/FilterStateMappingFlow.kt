/*
 * Presents a filter flow as a flow of chip group states. Collecting it collects the source flow
 * through a mapping collector, so each mapping runs per emission in the collecting coroutine.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.models.requests.RequestFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterStateMappingFlow(
    private val flow: Flow<RequestFilter>,
    private val mapper: FilterToChipGroupStateMapper
) : Flow<ChipGroupState<RequestFilterChipItem>> {

    override suspend fun collect(collector: FlowCollector<ChipGroupState<RequestFilterChipItem>>) {
        flow.collect(FilterStateMappingCollector(collector, mapper))
    }
}
