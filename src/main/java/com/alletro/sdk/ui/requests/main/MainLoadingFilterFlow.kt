/*
 * Wraps a screen-state flow so that its collectors get only the states whose isMainLoading is
 * false.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.base.screen.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MainLoadingFilterFlow(
    private val flow: Flow<ScreenState<RequestsScreenContent>>
) : Flow<ScreenState<RequestsScreenContent>> {
    override suspend fun collect(collector: FlowCollector<ScreenState<RequestsScreenContent>>) {
        // Each collect call collects the upstream again and filters each emission as it passes
        // through.
        flow.collect(MainLoadingFilterCollector(collector))
    }
}
