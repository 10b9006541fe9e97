package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.base.screen.ScreenState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the states that are not in main loading.
internal class MainLoadingFilterCollector(
    private val collector: FlowCollector<ScreenState<RequestsScreenContent>>
) : FlowCollector<ScreenState<RequestsScreenContent>> {
    override suspend fun emit(value: ScreenState<RequestsScreenContent>) {
        // A state dropped here is never replayed; downstream waits for the next non-loading
        // emission.
        if (!value.isMainLoading) collector.emit(value)
    }
}
