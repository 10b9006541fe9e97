/*
 * Shows the create-placement screen. BaseScreen links the view model with the NavController and
 * passes a screenState whose content is drawn by the shared UpdatePlacementContent. A toolbar with
 * a single back button sits above the form. The back button and every form event go to
 * model.onScreenEvent, so this composable holds no handling logic of its own.
 */
package com.alletro.sdk.ui.placements.createplacement

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.placements.UpdatePlacementContent
import com.alletro.sdk.ui.placements.UpdatePlacementScreenEvent
import com.alletro.sdk.ui.placements.editplacement.UpdatePlacementScreenContent

@Composable
internal fun CreatePlacementScreen(
    navController: NavController,
    model: CreatePlacementViewModel = hiltViewModel()
) {
    BaseScreen(
        viewModel = model,
        navController = navController
    ) { screenState ->
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = TopBarState(
                        title = stringResource(R.string.scr_create_placement_lbl_screen_title)
                    ),
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = remember(model) {
                                { model.onScreenEvent(UpdatePlacementScreenEvent.ToolbarEvent.BackToolbarButtonClicked) }
                            }
                        )
                    }
                )
            }
        ) {
            // remember(model) keeps one onScreenEvent reference per model across recompositions,
            // and the name field's side effect comes straight from the model.
            UpdatePlacementContent(
                updatePlacementScreenContent = screenState.content,
                placementNameTextFieldSideEffect = model.placementNameTextFieldSideEffect,
                onScreenEvent = remember(model) { model::onScreenEvent }
            )
        }
    }
}
