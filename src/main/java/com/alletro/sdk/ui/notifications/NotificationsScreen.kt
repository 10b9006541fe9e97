/*
 * Renders the notifications screen by wiring a Hilt-provided view model into a base screen
 * wrapper, a scaffold with a back-button top bar, and a column that passes the screen content and
 * event callback to the notification list. Back navigation works the same whether the view model
 * requests it or the toolbar button is tapped: it first tries to navigate back through the
 * controller and uses the caller's callback only when that fails. A full-screen loader is drawn
 * over the content while main loading is active.
 */
package com.alletro.sdk.ui.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.services.navigation.NavigationCommand
import com.alletro.sdk.services.navigation.navigateBack
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.screen.ScreenState
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun NotificationsScreen(
    controller: NavController,
    onBackRequested: (() -> Unit)?,
    viewModel: NotificationsViewModel = hiltViewModel(),
) {
    viewModel.requestBackCommand.collectAsEffect {
        // When navigateBack reports false, the host's onBackRequested handles the back request
        // instead; if that callback is null, the request is ignored.
        if (!controller.navigateBack(NavigationCommand.Back(null))) {
            onBackRequested?.invoke()
        }
    }
    BaseScreen(viewModel, controller, false) { screenState ->
        val content = screenState.content
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = content.topBarState,
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = {
                                if (!controller.navigateBack(NavigationCommand.Back(null))) {
                                    // This uses the same fallback as the view-model back command
                                    // above, so tapping the button and a requested back behave
                                    // alike.
                                    onBackRequested?.invoke()
                                }
                            },
                        )
                    },
                )
            },
        ) { innerPadding: PaddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            ) {
                NotificationsScreenContent(
                    state = screenState,
                    modifier = Modifier.fillMaxSize(),
                    onScreenEvent = viewModel::onScreenEvent,
                )
                // The loader comes after the content inside the same Box, so it is drawn over the
                // list rather than replacing it.
                if (screenState.isMainLoading) {
                    UiKit.components.FullScreenLoading()
                }
            }
        }
    }
}

@Composable
private fun NotificationsScreenContent(
    state: ScreenState<NotificationsScreenContent>,
    modifier: Modifier = Modifier,
    onScreenEvent: (NotificationsScreenEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside with(state), content resolves to the screen state's content, and that is what the
        // list receives as screenContent.
        with(state) {
            NotificationItemsListComposable(
                screenContent = content,
                modifier = Modifier.fillMaxSize(),
                onScreenEvent = onScreenEvent,
            )
        }
    }
}
