/*
 * Drives the notifications screen, which starts with a titled top bar, an empty list and loading
 * on. On creation it force-refreshes the repository cache, then fetches again and shows the mapped
 * items. State changes go through copies made in updateScreenContent, and the refresh runs inside
 * withLoadingAsync.
 */
package com.alletro.sdk.ui.notifications

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.alletro.sdk.R
import com.alletro.sdk.data.notifications.NotificationsRepository
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.notifications.mapper.NotificationToItemMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
internal class NotificationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val notificationsRepository: NotificationsRepository,
    private val notificationToItemMapper: NotificationToItemMapper,
    @ApplicationContext private val context: Context
) : BaseViewModel<NotificationsScreenContent>(
    NotificationsScreenContent(
        TopBarState(context.getString(R.string.scr_notifications_lbl_screen_title)),
        persistentListOf(),
        true
    ),
    false
) {

    /**
     * The private mutable source is exposed only as a read-only SharedFlow. It has no replay, so
     * an emission made while nothing is collecting is dropped.
     */
    private val _requestBackCommand = MutableSharedFlow<Unit>()
    val requestBackCommand: SharedFlow<Unit> = _requestBackCommand.asSharedFlow()

    fun markAllRead() {
        notificationsRepository.markAllRead()
    }

    fun onScreenEvent(screenEvent: NotificationsScreenEvent) {
        when (screenEvent) {
            NotificationsScreenEvent.Toolbar.BackButtonClicked -> TODO()
            is NotificationsScreenEvent.NotificationItemEvent.SwipeActionEvent.Cancel -> TODO()
            is NotificationsScreenEvent.NotificationItemEvent.Clicked -> TODO()
            is NotificationsScreenEvent.NotificationItemEvent.SwipeActionEvent.Close -> TODO()
            NotificationsScreenEvent.NotificationsRefreshRequested -> TODO()
            NotificationsScreenEvent.OnGetPageRetry -> TODO()
        }
    }

    /**
     * Sets the loading flag and forces a reload of the cache. It runs onSuccess only if that
     * reload succeeded, then clears the flag after any failure handling.
     */
    private fun tryUpdateNotificationsCacheAsync(onSuccess: suspend () -> Unit) {
        withLoadingAsync {
            updateScreenContent { it.copy(isNotificationsLoading = true) }
            val requestsUpdateResult = notificationsRepository.updateNotificationsCache(reload = true)
            if (requestsUpdateResult.isSuccess) {
                onSuccess()
            }
            // The callback given here starts a fresh attempt with the same onSuccess. Each retry
            // therefore nests another call of this method.
            requestsUpdateResult.showDefaultErrorDialogOnFailure(applicationContext = context) {
                tryUpdateNotificationsCacheAsync(onSuccess)
            }
            // This line is reached after both success and failure, and it resets the flag that was
            // set at the start.
            updateScreenContent { it.copy(isNotificationsLoading = false) }
        }
    }


    init {
        // The success action fetches again with the default reload argument and maps each
        // notification into an immutable item list. A failure of this second call is not handled
        // here.
        tryUpdateNotificationsCacheAsync {
            notificationsRepository.updateNotificationsCache()
                .onSuccess {
                    updateScreenContent { content -> content.copy(notificationsItems = it.map { notificationToItemMapper.transform(it) }.toImmutableList(), isNotificationsLoading = false) }
                }
        }
    }

    fun onBackToolbarButtonClicked() {
        navigator.navigateBack()
    }
}
