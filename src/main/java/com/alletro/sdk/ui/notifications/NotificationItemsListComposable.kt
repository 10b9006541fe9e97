/*
 * Renders the notifications screen body from a NotificationsScreenContent snapshot by choosing one
 * of four states. When items exist, it shows a lazy list whose footer holds any page-loading error
 * with retry, or a progress indicator for the next page. With no items it shows a centered
 * spinner, a full-size error, or an empty placeholder instead. User actions leave only through
 * onScreenEvent: retry sends OnGetPageRetry, and each card gets the same callback.
 */
package com.alletro.sdk.ui.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.isLastItemVisible
import com.alletro.sdk.ui.notifications.view.NotificationItemCard
import com.alletro.sdk.ui.requests.main.view.ItemsLoading
import com.alletro.sdk.ui.requests.main.view.ItemsLoadingError
import com.alletro.sdk.ui.theme.UiKit

/**
 * Chooses the screen state by precedence: items first, then loading, then error, then empty. With
 * items present, loading and errors never replace the list and appear as its footer instead.
 */
@Composable
fun NotificationItemsListComposable(
    screenContent: NotificationsScreenContent,
    modifier: Modifier = Modifier,
    onScreenEvent: (NotificationsScreenEvent) -> Unit
) {

    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {

        if (screenContent.notificationsItems.isNotEmpty()) {
            NotificationsLazyList(
                content = screenContent,
                isLoading = screenContent.isNotificationsLoading,
                padding = PaddingValues(16.dp),
                onScreenEvent = onScreenEvent
            )
        } else if (screenContent.isNotificationsLoading) {
            // Reached only when there are no items and loading is in progress. The spinner is
            // centered in the Box rather than top-aligned.
            CircularProgressIndicator(
                modifier = Modifier
                    .width(64.dp)
                    .align(Alignment.Center),
                color = UiKit.components.themeColors().button.enabledPrimary,
            )
        } else if (screenContent.requestsItemsError != null) {
            // Reached only when there are no items, no load is running, and requestsItemsError is
            // set; the error fills the screen with 16dp padding.
            ItemsLoadingError(
                title = stringResource(id = R.string.scr_requests_lbl_load_requests_failure_message),
                message = screenContent.requestsItemsError.message,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // Retry is reported as an event, so whoever owns screenContent must reload and
                // recompose with new state.
                onScreenEvent.invoke(NotificationsScreenEvent.OnGetPageRetry)
            }
        } else {
            // Last fallback: no items, not loading, no error.
            EmptyNotificationsPlaceholder(
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Lists every item, then adds at most one footer row. The footer is an error when
 * requestsItemsError is set, or else a progress indicator while isLoading is true.
 */
@Composable
private fun NotificationsLazyList(
    content: NotificationsScreenContent,
    isLoading: Boolean,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    onScreenEvent: (NotificationsScreenEvent) -> Unit,
) {
    // Remembered across recompositions, so scroll position survives content updates.
    val listState = rememberLazyListState()
    val reachedBottom: Boolean by remember {
        derivedStateOf { listState.isLastItemVisible(5) }
    }

    val currentOnScreenEvent = rememberUpdatedState(onScreenEvent)

    // Cards sit 16dp apart from spacedBy, plus their own 8dp top and bottom padding, so
    // neighbouring cards are 32dp apart visually.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = padding,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        items(content.notificationsItems) { item ->
            NotificationItemCard(
                item,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                onScreenEvent
            )
        }

        // show error at the bottom
        if (content.requestsItemsError != null) {
            item {
                // Box stacks its children, so when a retry is in flight, ItemsLoading is drawn
                // centered over the error rather than replacing it.
                Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
                    ItemsLoadingError(
                        title = stringResource(id = R.string.scr_requests_lbl_load_requests_failure_message),
                        message = content.requestsItemsError.message,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        onScreenEvent.invoke(NotificationsScreenEvent.OnGetPageRetry)
                    }

                    if (isLoading) ItemsLoading()
                }
            }
        }

        // show progress indicator at the bottom while loading next page
        else if (isLoading) {
            // Only reached when there is no error, so the list never shows two footer rows.
            item {
                ItemsLoading()
            }
        }
    }
}

@Composable
private fun EmptyNotificationsPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two equal weighted spacers split the free height, which centers the text vertically.
        // This needs a bounded height, such as the fillMaxSize passed by the caller.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.scr_notifications_lbl_no_notifications_placeholder),
            style = UiKit.components.typography.h2,
            color = UiKit.components.themeColors().text.secondary,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.weight(1f))
    }
}
