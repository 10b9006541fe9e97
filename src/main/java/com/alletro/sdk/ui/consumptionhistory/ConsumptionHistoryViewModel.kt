/*
 * Runs the consumption history screen for one meter of one placement, both taken from the
 * navigation route in SavedStateHandle. Initial content is built synchronously from the cached
 * placement, with the top bar filled and an empty history. The init block then loads the meter
 * history asynchronously and swaps in the list on success. A download click reports analytics,
 * builds a PDF link and emits it on openUrlCommand for the UI to open. If no external app can open
 * it, the UI calls back and DownloadService downloads the file.
 */
package com.alletro.sdk.ui.consumptionhistory

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.services.DownloadService
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.main.Configuration
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ConsumptionHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val placementsRepository: PlacementsRepository,
    private val downloadService: DownloadService,
    private val analyticsServiceWrapper: AnalyticsServiceWrapper,
    private val config: Configuration,
    @ApplicationContext private val context: Context
) : BaseViewModel<ConsumptionHistoryScreenContent>(
    createInitialContent(
        savedStateHandle,
        placementsRepository
    ),
    true
) {

    private val args = savedStateHandle.toRoute<Destination.ConsumptionHistory>()

    /**
     * With no replay and no buffer, a link emitted while nothing collects is dropped.
     */
    private val _openUrlCommand = MutableSharedFlow<String>()
    val openUrlCommand: SharedFlow<String> = _openUrlCommand.asSharedFlow()

    /**
     * Declared after args, so args is set before the load reads meterId.
     */
    init {
        updateScreenContentAsync()
    }

    companion object {

        // Top bar shows the meter title and the placement name; the history itself is loaded afterwards.
        private fun createInitialContent(
            savedStateHandle: SavedStateHandle,
            placementsRepository: PlacementsRepository,
        ): ConsumptionHistoryScreenContent {
            // Decoded again because this runs as a superclass constructor argument, before
            // instance properties such as args exist.
            val args = savedStateHandle.toRoute<Destination.ConsumptionHistory>()

            val placement = placementsRepository.getCachedPlacementById(args.placementId)
            // first throws if no meter in any account of the placement has the route's meterId.
            val meter = placement.accounts
                .flatMap { it.meters }
                .first { it.id == args.meterId }

            val topBarState = TopBarState(
                title = meter.title,
                subtitle = placement.name
            )

            return ConsumptionHistoryScreenContent(
                topBarState = topBarState,
                metersYearConsumptionHistory = emptyList()
            )
        }
    }

    fun onDownloadConsumptionHistoryButtonClicked(year: String) {
        viewModelScope.launch {
            // The analytics event is sent before the link is emitted, in the same coroutine.
            analyticsServiceWrapper.report(AnalyticsEvent.MeterReadingsDownload)
            val downloadLink = getMeterYearHistoryDownloadLink(args.meterId, year)
            _openUrlCommand.emit(downloadLink)
        }
    }

    fun onOpenUrlInExternalAppFailed(url: String) {
        downloadService.downloadFile(url)
    }

    private fun updateScreenContentAsync() {
        withLoadingAsync {
            // Runs inside withLoadingAsync, which wraps this load.
            val result = placementsRepository.getMeterHistory(args.meterId)

            if (result.isSuccess) {
                // Cannot throw here, because isSuccess was checked.
                val meterYearConsumptionHistoryItems = result.getOrThrow()

                updateScreenContent {
                    it.copy(
                        metersYearConsumptionHistory = meterYearConsumptionHistoryItems.map { meterYearConsumptionHistory ->
                            MeterYearConsumptionHistoryItem(meterYearConsumptionHistory)
                        }
                    )
                }
            }

            // On failure the dialog gets a callback that reruns this whole load, including the
            // loading wrapper.
            result.showDefaultErrorDialogOnFailure(context) {
                updateScreenContentAsync()
            }
        }
    }

    /**
     * The API host is joined directly with the path. For example, meterId "m1" and year "y" give
     * apiHost followed by "meter/m1/history/?pdf=true&year=y".
     */
    private fun getMeterYearHistoryDownloadLink(meterId: String, year: String) =
        "${config.apiHost}meter/$meterId/history/?pdf=true&year=$year"

    fun onBackToolbarButtonClicked() {
        navigator.navigateBack()
    }
}
