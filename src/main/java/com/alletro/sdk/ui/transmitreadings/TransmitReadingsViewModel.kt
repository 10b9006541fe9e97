/*
 * Builds the meter-readings list for one placement and routes the screen's clicks. When the screen
 * opens, it loads the cached placement named in the navigation arguments while a loading state is
 * shown. It then groups that placement's active meters by service into list items and replaces the
 * screen content with them. Back, enter-reading and history clicks become navigation calls.
 */
package com.alletro.sdk.ui.transmitreadings

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject

@HiltViewModel
internal class TransmitReadingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val placementsRepository: PlacementsRepository,
    private val meterToItemMapper: MeterToItemMapper,
) : BaseViewModel<TransmitReadingsScreenContent>(TransmitReadingsScreenContent(persistentListOf()), initialLoading = true) {
    /**
     * The placement id is decoded from the route stored in saved state, and both loading and
     * history navigation reuse it.
     */
    private val args = savedStateHandle.toRoute<Destination.TransmitReadings>()

    override fun onScreenOpened() {
        // The base view model is built with initialLoading = true, so loading is already on when
        // this starts.
        withLoadingAsync {
            updateMeters(placementsRepository.getCachedPlacementById(args.placementId))
        }
    }

    fun onScreenEvent(screenEvent: TransmitReadingsScreenEvent) {
        when (screenEvent) {
            TransmitReadingsScreenEvent.Toolbar.BackButtonClicked -> navigator.navigateBack()
            is TransmitReadingsScreenEvent.MeterInfoItem.EnterNewReadingsButtonClicked ->
                navigator.navigate(Destination.EnterReadings(screenEvent.meterId))

            is TransmitReadingsScreenEvent.MeterInfoItem.HistoryButtonClicked -> navigator.navigate(
                Destination.ConsumptionHistory(
                    screenEvent.meterId,
                    args.placementId
                )
            )
        }
    }

    /**
     * An account is kept only if it has an active meter and a non-null service. For example,
     * meters [active, inactive] give one item with one meter, while an inactive-only account gives
     * none. Each item's id is the service id, so two accounts with the same service give two items
     * sharing that id.
     */
    private fun updateMeters(placement: PlacementFull) {
        val items = placement.accounts
            .filter { account ->
                account.meters.any { it.isActive }
            }
            .mapNotNull { account ->
                val service = account.service ?: return@mapNotNull null
                service to account.meters.filter { it.isActive }
            }.map { serviceMeters ->
                val (service, activeMeters) = serviceMeters
                MetersInfoItem(
                    id = service.id,
                    serviceName = service.name,
                    serviceIconUrl = service.iconUrl,
                    meters = activeMeters.map(meterToItemMapper::transform).toPersistentList()
                )
            }

        // The whole list is replaced, so repeated calls do not add duplicates.
        updateScreenContent { it.copy(meterInfoStates = items.toPersistentList()) }
    }
}
