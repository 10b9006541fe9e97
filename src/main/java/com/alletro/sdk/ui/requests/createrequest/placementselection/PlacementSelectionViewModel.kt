/*
 * Drives the placement picker in request creation. The initial list comes from cached placements,
 * so the screen has content before any refresh runs. Opening the screen refreshes the cache and
 * replaces the list on success. Selecting a placement writes its id into the request form held by
 * RequestCreationService. It then finds the flow step whose next target is a placement-selection
 * step and navigates there, passing the same id.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.domain.requestcreation.PlacementSelectionStep
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
internal class PlacementSelectionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val placementsRepository: PlacementsRepository,
    private val requestCreationService: RequestCreationService,
    private val placementToSelectionItemMapper: PlacementToSelectionItemMapper,
) : BaseViewModel<PlacementSelectionContent>(
    initialScreenContent = PlacementSelectionContent(
        topBarState = TopBarState(context.getString(R.string.scr_any_lbl_new_request_creation)),
        title = context.getString(R.string.scr_any_lbl_select_placement),
        placements = placementsRepository.getCachedPlacements().mapNotNull {
            /**
             * The mapper returns null for placements without an address, and mapNotNull drops
             * them, so the list can be shorter than the cache or empty.
             */
            placementToSelectionItemMapper.transform(it)
        }.toImmutableList(),
    ),
    false,
) {

    override fun onScreenOpened() {
        tryUpdateScreenStateAsync()
    }

    // On failure the default error dialog offers a retry that calls this same method, so each
    // retry reruns the whole refresh inside withLoadingAsync.
    private fun tryUpdateScreenStateAsync() {
        withLoadingAsync {
            placementsRepository.updatePlacementsCache()
                .onSuccess { placements ->
                    updateScreenContent {
                        // Only the list is replaced; copy keeps the top bar and title from the
                        // current content.
                        it.copy(
                            placements = placements.mapNotNull {
                                placementToSelectionItemMapper.transform(it)
                            }.toImmutableList()
                        )
                    }
                }.showDefaultErrorDialogOnFailure(
                    applicationContext = context,
                    retryAction = ::tryUpdateScreenStateAsync,
                )
        }
    }

    fun onScreenEvent(screenEvent: PlacementSelectionScreenEvent) {
        when (screenEvent) {
            PlacementSelectionScreenEvent.BackTopBarButtonClicked -> {
                navigator.navigateBack()
            }

            PlacementSelectionScreenEvent.AddNewPlacementButtonClicked -> {
                navigator.navigate(Destination.CreatePlacement(null))
            }

            is PlacementSelectionScreenEvent.Selected -> {
                // The form is updated before the flow lookup, so the id is stored even if the
                // checks below throw.
                requestCreationService.updateUncheckedRequestForm {
                    copy(placementId = screenEvent.placementSelectionEvent.placementId)
                }

                // Throws IllegalArgumentException if the flow steps were never set or none has a
                // placement-selection next step; the first match wins.
                val currentStep = requireNotNull(
                    requireNotNull(requestCreationService.currentFlowSteps) { "Request creation flow not initialized" }
                        .firstOrNull { it.next is PlacementSelectionStep.Next }
                ) { "Current step with required next not found" }

                // The filter above already ensures this cast succeeds; it only narrows the type so
                // the when can match its cases.
                val placementSelectionNextStep =
                    requireNotNull(currentStep.next as? PlacementSelectionStep.Next) { "$currentStep has no next step" }

                when (placementSelectionNextStep) {
                    PlacementSelectionStep.Next.SupplierSelection -> {
                        navigator.navigate(
                            Destination.RequestCreationNavGraph.SupplierSelection(
                                placementId = screenEvent.placementSelectionEvent.placementId
                            )
                        )
                    }
                }
            }
        }
    }
}
