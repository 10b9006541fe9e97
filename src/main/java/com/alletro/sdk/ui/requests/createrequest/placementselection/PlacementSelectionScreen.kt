/*
 * Renders the placement-picking step of request creation: a top bar with a back button, a button
 * to add a new placement, and one card for each placement in the screen state. BaseScreen hands
 * the model's current state into the lambda, and every user action is passed to the same model as
 * a PlacementSelectionScreenEvent, so this function keeps no state of its own.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.requests.createrequest.SelectionContent
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun PlacementSelectionScreen(
    navController: NavController,
    model: PlacementSelectionViewModel = hiltViewModel(),
) {
    // BaseScreen gets both the model and navController and supplies screenState; everything drawn
    // below reads only screenState.content.
    BaseScreen(model, navController) { screenState ->
        Scaffold(
            topBar = {
                TopAppBar(topBarState = screenState.content.topBarState) {
                    ToolbarButton(
                        iconRes = R.drawable.csdk_ic_back,
                    ) {
                        // Back is sent to the model as an event instead of calling navController
                        // here.
                        model.onScreenEvent(PlacementSelectionScreenEvent.BackTopBarButtonClicked)
                    }
                }
            },
            content = { paddingValues ->
                val content = screenState.content
                SelectionContent(
                    title = content.title,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                ) {

                    // The add button is one fixed item placed ahead of the list, so it stays first
                    // and still shows when placements is empty.
                    item {
                        UiKit.components.AddPlacementButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                model.onScreenEvent(PlacementSelectionScreenEvent.AddNewPlacementButtonClicked)
                            },
                        )
                    }

                    // One card per entry of content.placements, in list order; no key is given, so
                    // items are tracked by position.
                    items(
                        items = content.placements,
                        itemContent = {
                            PlacementCard(
                                modifier = Modifier.fillMaxWidth(),
                                placementSelectionItem = it
                            ) {
                                // Each card's click lambda captures its own item, so only that
                                // placement's id is sent inside PlacementSelectedEvent.
                                model.onScreenEvent(
                                    PlacementSelectionScreenEvent.Selected(
                                        placementSelectionEvent = PlacementSelectedEvent(
                                            placementId = it.id,
                                        ),
                                    ),
                                )
                            }
                        }
                    )
                }
            },
        )
    }
}
