/*
 * Builds the requests list screen: a top bar, an optional strip of filter chips, the request list,
 * a loading overlay and a rate-request bottom sheet. Every user event from these parts goes to
 * RequestsViewModel.onScreenEvent, and the view model's back command and state drive what is
 * shown. Back navigation first tries the NavController and only then falls back to the host's
 * callback. A placement id passed in opens the request creation graph once, and saved state stops
 * it from reopening.
 */
package com.alletro.sdk.ui.requests.main

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.services.navigation.NavigationCommand
import com.alletro.sdk.services.navigation.navigateBack
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheet
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.inputfield.chip.ChipGroup
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.screen.BottomSheetsState
import com.alletro.sdk.ui.base.screen.ScreenState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.RequestCreationFlow
import com.alletro.sdk.ui.requests.main.view.RequestItemsListComposable
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheet
import com.alletro.sdk.ui.requests.requestdetails.RateRequestBottomSheetContent
import com.alletro.sdk.ui.theme.UiKit

/**
 * Entry composable; the view model comes from Hilt unless the caller passes one, and
 * onBackRequested and createRequestWithPlacementId may both be null.
 */
@Composable
internal fun RequestsScreen(
    navController: NavController,
    onBackRequested: (() -> Unit)?,
    createRequestWithPlacementId: String?,
    viewModel: RequestsViewModel = hiltViewModel()
) {
    // Each back command from the view model first tries the in-app back stack; only when
    // navigateBack returns false is the host's onBackRequested called, and nothing happens if that
    // is null.
    viewModel.requestBackCommand
        .collectAsEffect {
            if (!navController.navigateBack(NavigationCommand.Back(null))) {
                onBackRequested?.invoke()
            }
        }

    // Seeded from the parameter only on first composition; rememberSaveable keeps the cleared null
    // across recreation, so a restored screen does not open creation again.
    var placementId: String? by rememberSaveable { mutableStateOf(createRequestWithPlacementId) }
    // Opens request creation for the given placement once, then clears it
    LaunchedEffect(placementId) {
        if (placementId != null) {
            navController
                .navigate(
                    Destination.RequestCreationNavGraph.Main(
                        RequestCreationFlow.FromPlacement,
                        placementId,
                    )
                )
            // Setting null changes the effect key, so the effect restarts and its null check skips
            // navigation.
            placementId = null
        }
    }

    // Enabled only when the host supplied a callback; otherwise system back goes to the default
    // handling.
    BackHandler(onBackRequested != null) {
        onBackRequested?.invoke() ?: Unit
    }

    // The bottom sheet's content is RateRequestBottomSheet, and its events come back wrapped as
    // RequestsScreenEvent.RateRequest.
    BaseScreen(
        viewModel = viewModel,
        navController = navController,
        false,
    ) { screenState ->
        BaseBottomSheet(
            viewModel = viewModel,
            bottomSheetContent = { bottomSheetContent: RateRequestBottomSheetContent ->
                RateRequestBottomSheet(
                    content = bottomSheetContent,
                    modifier = Modifier.padding(16.dp),
                    onEvent = { viewModel.onScreenEvent(RequestsScreenEvent.RateRequest(it)) }
                )
            },
        ) { bottomSheetsState: BottomSheetsState<RateRequestBottomSheetContent> ->
            Scaffold(
                topBar = {
                    UiKit.components.RequestsScreenTopBar(
                        screenState.content.topBarState,
                        viewModel::onScreenEvent,
                    )
                },
                content = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        RequestsScreenContent(screenState, Modifier.fillMaxSize(), viewModel::onScreenEvent)
                        // Drawn after the content inside the same Box, so the loading overlay
                        // covers the list while main loading is true.
                        if (screenState.isMainLoading) {
                            UiKit.components.FullScreenLoading()
                        }
                    }
                }
            )
        }
    }
}

/**
 * Stacks the filter chips above the list; chip events are wrapped as RequestsScreenEvent.ChipGroup
 * before reaching the view model.
 */
@Composable
private fun RequestsScreenContent(
    state: ScreenState<RequestsScreenContent>,
    modifier: Modifier = Modifier,
    onScreenEvent: (RequestsScreenEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(visible = state.content.isFilterApplied) {
            ChipGroup(
                state = state.content.filterChipGroupState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                onChipGroupEvent = { onScreenEvent(RequestsScreenEvent.ChipGroup(it)) },
            )
            // Sits inside the AnimatedVisibility block, so the divider appears and disappears
            // together with the chips.
            Divider(color = UiKit.components.themeColors().divider)
        }
        // Gets the whole content and the raw event callback, so list events reach the view model
        // unwrapped.
        RequestItemsListComposable(state.content, Modifier.fillMaxSize(), onScreenEvent)
    }
}
