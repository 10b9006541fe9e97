/*
 * Starts a request creation run when its screen opens. It reads the typed navigation route from
 * saved state and passes the flow type and the optional placement id to the shared service.
 */
package com.alletro.sdk.ui.requests.createrequest

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.common.Destination
import javax.inject.Inject

@HiltViewModel
internal class CreateRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    requestCreationService: RequestCreationService,
) : BaseViewModel<CreateRequestScreenContent>(
    initialScreenContent = CreateRequestScreenContent,
    false,
) {

    private val args = savedStateHandle.toRoute<Destination.RequestCreationNavGraph.Main>()

    init {
        // Runs once per view model instance and replaces any form the singleton service already
        // holds.
        requestCreationService.initFlow(args.flowType, args.placementId)
    }
}
