/*
 * Shows a dead-end step of the request creation flow: a title, a message centred in the free space
 * and one confirm button. The screen holds no logic of its own, since both the top bar button and
 * the confirm button only forward an event to ServiceUnavailableViewModel. The one navigation it
 * performs itself runs when the view model emits an exit command. That navigation goes through
 * externalNavController, while the inner navController is only handed to BaseScreen together with
 * the view model.
 */
package com.alletro.sdk.ui.requests.createrequest.serviceunavailable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.requests.createrequest.SelectionButton
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun ServiceUnavailableScreen(
    externalNavController: NavController,
    navController: NavController,
    viewModel: ServiceUnavailableViewModel = hiltViewModel(),
) {
    // Each exit command uses the outer controller, so the app leaves the whole creation flow
    // rather than moving within it.
    viewModel.exitRequestCreationFlowCommand
        .collectAsEffect {
            // Both arguments are null, so no placement or request id is passed to the Requests
            // destination.
            externalNavController.navigate(Destination.Requests(createRequestWithPlacementId = null, requestId = null)) {
                // popUpTo(0) is the usual way to clear the back stack, so Back cannot lead into
                // the flow again.
                popUpTo(0)
            }
        }

    BaseScreen(
        viewModel = viewModel,
        navController = navController,
    ) { screenState ->
        val screenContent = screenState.content
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = screenContent.topBarState,
                    endButton = {
                        ToolbarButton(R.drawable.csdk_ic_back) {
                            // Back sends an event and does not pop navController, so the view
                            // model decides what Back does.
                            viewModel.onScreenEvent(ServiceUnavailableScreenEvent.BackTopBarButtonClicked)
                        }
                    }
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.scr_service_unavailable_lbl_screen_title),
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h2,
                )
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.scr_service_unavailable_lbl_service_unavailable_message),
                        color = UiKit.components.themeColors().text.secondary,
                        textAlign = TextAlign.Center,
                        style = UiKit.components.typography.body1,
                    )
                }
                SelectionButton(
                    text = stringResource(R.string.scr_service_unavailable_btn_confirm),
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = {
                        viewModel.onScreenEvent(ServiceUnavailableScreenEvent.OkButtonClicked)
                    }
                )
            }
        }
    }
}
