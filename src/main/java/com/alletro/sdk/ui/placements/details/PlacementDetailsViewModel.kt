/*
 * Drives the placement details screen: the first content is built from the cached placement, and
 * UI events are turned into navigation or a reload of the placement's services info. All state
 * lives in the shared screen content, changed through updateScreenContent, while the route
 * arguments give the placement id for every destination. Each time the screen opens, the placement
 * part is rebuilt from the cache and a reload runs that may use cached service data. The reload
 * shows a refresh flag, and then either a sorted item list or an error dialog with retry.
 */
package com.alletro.sdk.ui.placements.details

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.domain.GetUpdatedPlacementServicesInfoUseCase
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.placements.UserFlow
import com.alletro.sdk.ui.placements.details.item.ServiceInfoItem
import com.alletro.sdk.ui.placements.details.item.ServiceInfoToItemMapper
import com.alletro.sdk.ui.requests.createrequest.RequestCreationFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The superclass argument parses the route again because Kotlin evaluates superclass constructor
 * arguments before property initializers, so args is not yet set when the initial content is
 * built.
 */
@HiltViewModel
internal class PlacementDetailsViewModel @Inject constructor(
    private val getUpdatedPlacementServicesInfoUseCase: GetUpdatedPlacementServicesInfoUseCase,
    private val serviceInfoToItemMapper: ServiceInfoToItemMapper,
    private val placementsRepository: PlacementsRepository,
    private val placementDetailsScreenContentHandler: PlacementDetailsScreenContentHandler,
    private val alletroService: AlletroService,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PlacementDetailsScreenContent>(
    placementDetailsScreenContentHandler.getUpdatedContent(
        placementsRepository.getCachedPlacementById(savedStateHandle.toRoute<Destination.PlacementDetails>().placementId),
    ),
    false,
) {
    /**
     * Holds the placement id that every navigation target and the services info request use.
     */
    private val args = savedStateHandle.toRoute<Destination.PlacementDetails>()

    fun onScreenEvent(event: PlacementDetailsScreenEvent) {
        when (event) {
            is PlacementDetailsScreenEvent.ToolbarEvent -> handleToolbarEvent(event)
            is PlacementDetailsScreenEvent.PlacementDetailsFooterEvent -> handlePlacementFooterEvent(event)
            is PlacementDetailsScreenEvent.ServicesInfoEvent -> handlePersonalAccountsEvent(event)
        }
    }

    private fun handlePlacementFooterEvent(event: PlacementDetailsScreenEvent.PlacementDetailsFooterEvent) {
        when (event) {
            PlacementDetailsScreenEvent.PlacementDetailsFooterEvent.PayButtonClicked -> navigator.navigate(
                Destination.Payment(args.placementId),
            )

            PlacementDetailsScreenEvent.PlacementDetailsFooterEvent.TransmitReadingsButtonClicked -> navigator.navigate(
                Destination.TransmitReadings(args.placementId),
            )

            PlacementDetailsScreenEvent.PlacementDetailsFooterEvent.SubmitRequest -> {
                // The service gets the first chance to handle request creation; only when it
                // returns false does the built-in request creation graph open, started in the
                // FromPlacement flow for this placement.
                if (!alletroService.onRequestCreationFromPlacement(args.placementId)) {
                    navigator.navigate(
                        Destination.RequestCreationNavGraph.Main(
                            flowType = RequestCreationFlow.FromPlacement,
                            placementId = args.placementId,
                        ),
                    )
                }
            }
        }
    }

    private fun handlePersonalAccountsEvent(event: PlacementDetailsScreenEvent.ServicesInfoEvent) {
        when (event) {
            is PlacementDetailsScreenEvent.ServicesInfoEvent.AccountClicked -> navigator.navigate(
                Destination.AccountInfo(accountId = event.accountId, placementId = args.placementId),
            )

            is PlacementDetailsScreenEvent.ServicesInfoEvent.AddAccountButtonClicked -> navigator.navigate(
                Destination.CreateAccount(placementId = args.placementId, serviceId = event.serviceId, userFlow = UserFlow.Main),
            )

            // Pull-to-refresh is the only event that sets forceUpdate to true.
            PlacementDetailsScreenEvent.ServicesInfoEvent.PulledRefresh -> tryUpdatePlacementServicesInfoAsync(forceUpdate = true)
        }
    }

    // Opening the screen, or coming back to it from an edit, shows the placement as cached now, and
    // allows cached service data. Only pull-to-refresh forces an update.
    override fun onScreenOpened() {
        val placement = placementsRepository.getCachedPlacementById(args.placementId)
        // The services list from the current content is copied into the rebuilt content, so
        // rebuilding from the placement does not replace the loaded services.
        updateScreenContent { placementDetailsScreenContentHandler.getUpdatedContent(placement).copy(servicesInfo = it.servicesInfo) }
        tryUpdatePlacementServicesInfoAsync(forceUpdate = false)
    }

    /**
     * Each call starts its own coroutine, which sets the refreshing flag and empties the list
     * before the request and clears the flag afterwards.
     */
    private fun tryUpdatePlacementServicesInfoAsync(forceUpdate: Boolean) {
        viewModelScope.launch {
            updateScreenContent { it.copy(isServicesInfoRefreshing = true, servicesInfo = persistentListOf()) }
            // The update flag is passed as forceUpdate; on success each service is mapped to an
            // item, and the sort is stable, so [A plain, B connected, C plain] becomes [B, A, C].
            // The descending sort on the Boolean puts true, meaning a connected account, first.
            getUpdatedPlacementServicesInfoUseCase(placementId = args.placementId, update = forceUpdate)
                .onSuccess { services ->
                    updateScreenContent { content ->
                        content.copy(
                            // Services with a connected account come first
                            servicesInfo = services
                                .map { serviceInfoToItemMapper.transform(it) }
                                .sortedByDescending { it is ServiceInfoItem.WithConnectedAccount }
                                .toImmutableList(),
                        )
                    }
                }
                .showDefaultErrorDialogOnFailure(
                    applicationContext = context,
                    retryAction = {
                        tryUpdatePlacementServicesInfoAsync(forceUpdate)
                    },
                )
            // This runs after the result has been handled on success or failure, so the refresh
            // indicator is turned off in either case; a retry starts a new call with the same
            // forceUpdate value.
            updateScreenContent { it.copy(isServicesInfoRefreshing = false) }
        }
    }

    private fun handleToolbarEvent(event: PlacementDetailsScreenEvent.ToolbarEvent) {
        when (event) {
            PlacementDetailsScreenEvent.ToolbarEvent.BackButtonClicked -> navigator.navigateBack()

            // After editing, returning to this screen runs onScreenOpened, which rebuilds the
            // content from the cached placement.
            PlacementDetailsScreenEvent.ToolbarEvent.EditButtonClicked -> navigator.navigate(
                Destination.UpdatePlacement(args.placementId),
            )
        }
    }
}
