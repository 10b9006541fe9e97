/*
 * Renders a screen that lists services as cards and sends each tap back to the view model as an
 * event. AddAccountScreen reads the state that BaseScreen passes to its content lambda. It draws a
 * background, a toolbar and a lazy list, then picks a card composable by the item's subtype.
 * Neither card keeps state of its own. Each card gets its item plus a callback that accepts only
 * ServiceItem events, so every reaction to a tap is decided by the view model.
 */
package com.alletro.sdk.ui.addaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.common.image.GenericAsyncImage
import com.alletro.sdk.ui.placements.AddAccountButton
import com.alletro.sdk.ui.theme.UiKit
import com.alletro.sdk.ui.welcome.SelectionItemComposable

/**
 * The default view model comes from hiltViewModel, so callers only need to pass the NavController
 * unless they supply their own instance.
 */
@Composable
internal fun AddAccountScreen(
    navController: NavController,
    viewModel: AddAccountViewModel = hiltViewModel()
) {
    // BaseScreen takes both the view model and the NavController and hands screenState to the
    // lambda. Everything below is built from screenState.content, so what is drawn follows the
    // view model's state rather than any local variable.
    BaseScreen(
        viewModel = viewModel,
        navController = navController
    ) { screenState ->
        val content = screenState.content

        // The Scaffold below is given a transparent backgroundColor, so it does not paint a solid
        // colour of its own over this background.
        UiKit.components.MainBackground()

        // Neither toolbar button navigates directly. Back and Done are only reported as screen
        // events, and the view model decides what happens next.
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = content.topBarState,
                    titlesHorizontalAlignment = Alignment.Start,
                    startButton = {
                        ToolbarButton(
                            R.drawable.csdk_ic_back,
                            onClick = {
                                viewModel.onScreenEvent(AddAccountScreenEvent.BackToolbarButtonClicked)
                            }
                        )
                    },
                    endButton = {
                        ToolbarButton(
                            R.drawable.csdk_ic_done,
                            onClick = {
                                viewModel.onScreenEvent(AddAccountScreenEvent.DoneToolbarButtonClicked)
                            }
                        )
                    }
                )
            },
            backgroundColor = Color.Transparent
        ) {
            // Gives 16dp of padding around the list and a 16dp gap between cards, matching the
            // 16dp inner padding the cards use.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is passed, so list items are tracked by position. Both branches get
                // viewModel::onScreenEvent, whose parameter type here is narrowed to
                // AddAccountScreenEvent.ServiceItem.
                items(content.serviceItems) { serviceItem ->
                    when (serviceItem) {
                        is ServiceItem.AccountConnected -> ServiceItemAccountConnectedComposable(
                            serviceItem,
                            Modifier.fillMaxWidth(),
                            viewModel::onScreenEvent
                        )

                        is ServiceItem.AccountUnconnected -> ServiceItemAccountUnconnectedComposable(
                            serviceItem,
                            Modifier.fillMaxWidth(),
                            viewModel::onScreenEvent
                        )
                    }
                }
            }
        }
    }
}

/**
 * The card has a header with an icon and name, an optional list of previously used accounts, and
 * an add button. None of these rows can be tapped as a whole card.
 */
@Composable
private fun ServiceItemAccountUnconnectedComposable(
    unconnected: ServiceItem.AccountUnconnected,
    modifier: Modifier = Modifier,
    onScreenEvent: (AddAccountScreenEvent.ServiceItem) -> Unit
) {
    DefaultCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row {
                GenericAsyncImage(
                    imageUrl = unconnected.iconUrl,
                    colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.secondary),
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = unconnected.name,
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h4
                )
            }
            // When the list is empty, the whole section is skipped, including its leading spacer.
            // The header then goes straight to the 16dp spacer above the button.
            if (unconnected.previouslyUsedAccounts.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.scr_add_account_lbl_previously_used_accounts),
                        color = UiKit.components.themeColors().text.secondary,
                        style = UiKit.components.typography.body7
                    )
                    // Each previously used entry becomes one selectable row. Its event carries
                    // both the service id and the entry object, so the view model gets the service
                    // and the chosen account together.
                    unconnected.previouslyUsedAccounts.forEach { previouslyUsed ->
                        SelectionItemComposable(
                            R.drawable.csdk_ic_add,
                            text = previouslyUsed.accountNumber,
                            secondaryText = previouslyUsed.supplierName,
                            onClicked = {
                                onScreenEvent(
                                    AddAccountScreenEvent.ServiceItem.PreviouslyUsedAccountClicked(
                                        serviceId = unconnected.id,
                                        previouslyUsedAccountItem = previouslyUsed
                                    )
                                )
                            }
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // The event for adding a new account carries only the service id, so nothing about
            // existing accounts is passed along.
            AddAccountButton(
                onClick = { onScreenEvent(AddAccountScreenEvent.ServiceItem.AddNewAccountClicked(unconnected.id)) }
            )
        }
    }
}

/**
 * Unlike the unconnected card, the whole card is clickable here. Its event carries
 * serviceItem.accountId, not a service id.
 */
@Composable
fun ServiceItemAccountConnectedComposable(
    serviceItem: ServiceItem.AccountConnected,
    modifier: Modifier = Modifier,
    onScreenEvent: (AddAccountScreenEvent.ServiceItem) -> Unit
) {
    DefaultCard(
        modifier = modifier,
        onClick = { onScreenEvent(AddAccountScreenEvent.ServiceItem.ConnectedAccountClicked(serviceItem.accountId)) }
    ) {
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            GenericAsyncImage(
                imageUrl = serviceItem.iconUrl,
                colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.secondary),
                modifier = Modifier.size(24.dp)
            )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(
                    text = serviceItem.name,
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h4
                )
                Spacer(Modifier.height(16.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The account number is put into the text through a string resource template
                    // rather than shown raw.
                    Text(
                        text = stringResource(
                            R.string.scr_add_account_lbl_account_number_template,
                            serviceItem.accountNumber
                        ),
                        color = UiKit.components.themeColors().text.primary,
                        style = UiKit.components.typography.body4
                    )
                    // The status line is shown only when status is non-null. It is always coloured
                    // with statusInProgress, whatever the status text says.
                    serviceItem.status?.let { status ->
                        Text(
                            text = status,
                            color = UiKit.components.themeColors().statusInProgress,
                            style = UiKit.components.typography.body4
                        )
                    }
                }
            }
        }
    }
}
