/*
 * Renders the requests screen body from a RequestsScreenContent snapshot and reports every user
 * action through one RequestsScreenEvent callback, holding none of the data itself.
 * RequestItemsListComposable chooses between a paged list, a full-screen spinner, a full-screen
 * error with retry, and an empty placeholder, all inside a pull-to-refresh container. The list
 * puts a create button first, then swipeable request cards, then a footer for a page error or a
 * page load. It sends LastRequestItemReached when the list end comes into view. The caller is
 * expected to answer events with a new screenContent, which drives the next recomposition.
 */
package com.alletro.sdk.ui.requests.main.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.extensions.isLastItemVisible
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.requests.main.RequestsScreenContent
import com.alletro.sdk.ui.requests.main.RequestsScreenEvent
import com.alletro.sdk.ui.requests.main.item.RequestItem
import com.alletro.sdk.ui.requests.main.item.RequestSwipeAction
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RequestItemsListComposable(
    screenContent: RequestsScreenContent,
    modifier: Modifier = Modifier,
    onScreenEvent: (RequestsScreenEvent) -> Unit,
) {
    // This flag is never true here, so after a pull the indicator does not stay spinning; the pull
    // only sends RequestsRefreshRequested, and visible progress comes from the loading flags in
    // screenContent.
    val isRefreshing = false

    // onRefresh runs once the user releases a pull past the threshold.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            onScreenEvent(RequestsScreenEvent.RequestsRefreshRequested)
        }
    )

    // The pullRefresh modifier is on the outer Box, so it wraps whichever branch below is shown.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        // Having items wins over every other state, so a page error or page load with items
        // already present appears in the list footer instead of replacing the list.
        when {
            screenContent.requestsItems.isNotEmpty() -> {
                RequestsLazyList(
                    screenContent,
                    isLoading = screenContent.isRequestItemPageLoading,
                    PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    onScreenEvent = onScreenEvent
                )
            }

            else -> {
                // Loading is checked before the error, so while a retry is running the old error
                // is hidden behind the spinner.
                if (screenContent.isRequestItemPageLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(64.dp)
                            .align(Alignment.Center),
                        color = UiKit.components.themeColors().button.enabledPrimary
                    )
                } else if (screenContent.requestsItemsError != null) {
                    // Shown only with no items, no load running and a non-null error; retry sends
                    // OnGetPageRetry.
                    ItemsLoadingError(
                        title = stringResource(id = R.string.scr_requests_lbl_load_requests_failure_message),
                        message = screenContent.requestsItemsError.message,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        onRetryClicked = {
                            onScreenEvent(RequestsScreenEvent.OnGetPageRetry)
                        }
                    )
                } else {
                    // Reached only when there are no items, nothing is loading and there is no
                    // error.
                    EmptyRequestsPlaceholder(
                        isFilterApplied = screenContent.isFilterApplied,
                        modifier = Modifier.fillMaxSize(),
                        onAddRequestButtonClicked = {
                            onScreenEvent(RequestsScreenEvent.AddRequestButtonClicked)
                        }
                    )
                }
            }
        }

        // Declared after the content so it draws on top, at the Box's TopCenter alignment.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
        )
    }
}

/**
 * Lazy list of request cards with a create button before them and a loading or error footer after
 * them, which also triggers loading of the next page.
 */
@Composable
private fun RequestsLazyList(
    screenContent: RequestsScreenContent,
    isLoading: Boolean,
    contentPaddings: PaddingValues,
    modifier: Modifier = Modifier,
    onScreenEvent: (RequestsScreenEvent) -> Unit,
) {
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean changes, not on every scroll
    // frame that changes the list position.
    val isLastRequestItemWithOffsetVisible by remember {
        derivedStateOf {
            listState.isLastItemVisible(offset = 5)
        }
    }
    // The effect below can outlive several recompositions, so it calls this holder to reach the
    // newest callback without restarting.
    val latestOnScreenEvent by rememberUpdatedState(newValue = onScreenEvent)

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPaddings,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Add button
        item {
            AddRequestButton(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = {
                    onScreenEvent(RequestsScreenEvent.AddRequestButtonClicked)
                }
            )
        }

        // Items
        items(screenContent.requestsItems) { requestItem ->
            SwipeActionBox(requestItem, onScreenEvent) {
                // Each card is wrapped in SwipeActionBox, which adds the swipe only when the item
                // has an action.
                RequestItemCard(
                    modifier = Modifier.fillMaxWidth(),
                    requestItem = requestItem,
                    onEvent = onScreenEvent
                )
            }
        }

        // Error
        if (screenContent.requestsItemsError != null) {
            // When a page error and a page load coexist, the spinner is drawn in the same Box over
            // the error.
            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    ItemsLoadingError(
                        title = stringResource(R.string.scr_requests_lbl_load_requests_failure_message),
                        message = screenContent.requestsItemsError.message,
                        modifier = Modifier.fillMaxWidth(),
                        onRetryClicked = {
                            onScreenEvent(RequestsScreenEvent.OnGetPageRetry)
                        }
                    )

                    if (isLoading) {
                        ItemsLoading()
                    }
                }
            }
        } else if (isLoading) {
            // Without an error, the loading footer gets its own item.
            item {
                ItemsLoading()
            }
        }

        item {
            // Adds one more item at the end of the list, which listState counts like any other
            // item.
            Box(Modifier.padding(1.dp))
        }
    }

    // Read inside snapshotFlow so the running effect sees changes to isLoading without being
    // restarted.
    val latestIsLoading by rememberUpdatedState(newValue = isLoading)
    // Keyed only on the visibility flag, so it runs when the flag flips. If the end comes into view
    // during a load, the page is asked for once that load ends.
    LaunchedEffect(isLastRequestItemWithOffsetVisible) {
        if (isLastRequestItemWithOffsetVisible) {
            // Example: the end comes into view while isLoading is true; first suspends until it
            // becomes false, then exactly one event is sent. If the flag flips back to false
            // before that, the effect is cancelled and nothing is sent.
            snapshotFlow { latestIsLoading }.first { !it }
            latestOnScreenEvent(RequestsScreenEvent.LastRequestItemReached)
        }
    }
}

/**
 * A swipe to the start sends the item's swipe action (cancel or close); the card then springs back
 * and shows the result. An item with no swipe action does not swipe.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeActionBox(
    requestItem: RequestItem,
    onScreenEvent: (RequestsScreenEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    // Items with a null swipeAction render their content directly, without a SwipeToDismiss.
    val swipeAction = requestItem.swipeAction ?: return content()
    // Keyed on the item, so a row that now shows another request does not keep the old one's action.
    val dismissState = key(requestItem.id, swipeAction) { rememberDismissState(confirmStateChange = { value ->
        if (value == DismissValue.DismissedToStart) {
            onScreenEvent(
                when (swipeAction) {
                    // Each action maps to its own event, carrying the item's id.
                    RequestSwipeAction.Cancel -> RequestsScreenEvent.RequestItemEvent.SwipeActionEvent.Cancel(requestItem.id)
                    RequestSwipeAction.Close -> RequestsScreenEvent.RequestItemEvent.SwipeActionEvent.Close(requestItem.id)
                }
            )
        }
        false
    }) }
    // Only EndToStart is allowed, matching the only value the confirm handler acts on.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),
        background = {
            Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.CenterEnd) {
                // The background label is chosen from the same action as the event.
                Text(
                    text = stringResource(
                        when (swipeAction) {
                            RequestSwipeAction.Cancel -> R.string.scr_requests_lbl_cancel_request_swipe_action
                            RequestSwipeAction.Close -> R.string.scr_requests_lbl_close_request_swipe_action
                        }
                    ),
                    style = UiKit.components.typography.button,
                )
            }
        },
    ) { content() }
}

/**
 * Card with a centred label, used both as the first list item and in the empty placeholder.
 */
@Composable
private fun AddRequestButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Passing LocalIndication.current gives the card the theme's default press feedback.
    DefaultCard(
        modifier = modifier,
        indication = LocalIndication.current,
        onClick = onClick
    ) {
        Text(
            text = stringResource(R.string.scr_any_lbl_create_new_request),
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
            style = UiKit.components.typography.button,
        )
    }
}

/**
 * Public spinner used as the list footer, with a 64dp-wide progress circle centred in the Box.
 */
@Composable
fun ItemsLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.clickableWithoutIndication(),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .width(64.dp)
                .align(Alignment.Center),
            color = UiKit.components.themeColors().button.enabledPrimary
        )
    }
}

/**
 * Public error block that stacks title, message and a retry button 8dp apart, centred in whatever
 * size the modifier gives it.
 */
@Composable
fun ItemsLoadingError(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = UiKit.components.typography.h6
            )

            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = UiKit.components.typography.body3
            )

            // The button is always enabled, so each tap calls onRetryClicked again, even while a
            // retry is running.
            UiKit.components.ButtonSecondary(
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                onClick = onRetryClicked,
                content = {
                    Text(text = stringResource(R.string.scr_any_lbl_retry), style = UiKit.components.typography.button)
                }
            )
        }
    }
}

/**
 * Screen shown when there are no requests: the create button at the top, then an icon and a
 * message centred in the remaining height.
 */
@Composable
private fun EmptyRequestsPlaceholder(
    isFilterApplied: Boolean,
    modifier: Modifier = Modifier,
    onAddRequestButtonClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AddRequestButton(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            onClick = onAddRequestButtonClicked
        )

        // This and the closing spacer share the leftover height equally, which centres the icon
        // and text below the button.
        Spacer(Modifier.weight(1f))

        // contentDescription is null, so accessibility services skip the icon and rely on the text
        // below it.
        Image(
            painter = painterResource(id = R.drawable.csdk_ic_list),
            contentDescription = null,
            modifier = Modifier.height(40.dp),
            colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.secondary)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The message depends on the filter: with a filter on it reports no matching requests,
        // otherwise no requests added yet.
        Text(
            text = stringResource(
                if (isFilterApplied) {
                    R.string.scr_requests_lbl_no_filtered_requests_found
                } else {
                    R.string.scr_requests_lbl_no_added_requests_placeholder
                }
            ),
            color = UiKit.components.themeColors().text.secondary,
            textAlign = TextAlign.Center,
            style = UiKit.components.typography.h7
        )

        Spacer(Modifier.weight(1f))
    }
}
