/*
 * Immutable state for the notifications screen: the top bar, the mapped items, a loading flag and
 * an optional pagination error, where null means no error. The view model replaces it through
 * copy.
 */
package com.alletro.sdk.ui.notifications

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.notifications.item.NotificationItem
import com.alletro.sdk.ui.requests.main.PaginationListError
import kotlinx.collections.immutable.ImmutableList

data class NotificationsScreenContent(
    val topBarState: TopBarState,
    val notificationsItems: ImmutableList<NotificationItem>,
    val isNotificationsLoading: Boolean,
    val requestsItemsError: PaginationListError? = null
) : ScreenContent
