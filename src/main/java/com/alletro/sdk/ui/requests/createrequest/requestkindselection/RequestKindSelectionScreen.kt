/*
 * Shows a list of request kinds and turns every user action on it into an event for
 * RequestKindSelectionViewModel. BaseScreen receives the view model and nav controller and hands
 * the current screenState to the content lambda, which reads the top bar state, title, displayed
 * items and hasNext flag from screenState.content. Back presses, item taps and the trailing
 * "other" button each send a different event.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.requests.createrequest.SelectionButton
import com.alletro.sdk.ui.requests.createrequest.SelectionContent

/**
 * The view model comes from Hilt unless a caller passes one, and onLastDestinationReached is only
 * forwarded to BaseScreen.
 */
@Composable
internal fun RequestKindSelectionScreen(
    navController: NavController,
    viewModel: RequestKindSelectionViewModel = hiltViewModel(),
    onLastDestinationReached: () -> Unit,
) {
    // BackHandler takes the system back press away from default navigation, so the view model
    // decides what back means; it sends a different event from the toolbar back button.
    BackHandler {
        viewModel.onScreenEvent(RequestKindSelectionScreenEvent.BackRequested)
    }

    BaseScreen(
        viewModel = viewModel,
        navController = navController,
        onLastDestinationReached = onLastDestinationReached,
    ) { screenState ->
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = screenState.content.topBarState,
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = { viewModel.onScreenEvent(RequestKindSelectionScreenEvent.BackTopBarButtonClicked) },
                        )
                    }
                )
            },
        ) { paddingValues ->
            SelectionContent(
                title = screenState.content.title,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            ) {
                // A tap sends the item's id, not its displayed name, wrapped in a Selection event.
                items(screenState.content.displayedItems) { item ->
                    SelectionButton(
                        text = item.name,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            viewModel.onScreenEvent(
                                RequestKindSelectionScreenEvent.Selection(
                                    RequestKindSelectionEvent.RequestKindSelected(
                                        item.id
                                    )
                                )
                            )
                        }
                    )
                }
                // The "other" button is added after the listed kinds only when hasNext is true. It
                // carries no id, so the view model picks which kinds to show next.
                if (screenState.content.hasNext)
                    item {
                        SelectionButton(
                            text = stringResource(id = R.string.scr_any_lbl_other),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { viewModel.onScreenEvent(RequestKindSelectionScreenEvent.Selection(RequestKindSelectionEvent.NextRequestKindsButtonClicked)) }
                        )
                    }
            }
        }
    }
}
