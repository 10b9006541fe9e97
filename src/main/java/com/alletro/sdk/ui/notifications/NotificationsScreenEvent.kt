/*
 * A closed set of user actions that the notifications screen sends to the view model. Item events
 * carry the item's integer id, while the toolbar, retry and refresh events are objects with no
 * parameters.
 */
package com.alletro.sdk.ui.notifications

sealed class NotificationsScreenEvent {

  sealed class NotificationItemEvent : NotificationsScreenEvent() {
    class Clicked(val notificationItemId: Int) : NotificationItemEvent()

    sealed class SwipeActionEvent : NotificationItemEvent() {
      class Close(val notificationItemId: Int) : SwipeActionEvent()
      class Cancel(val notificationItemId: Int) : SwipeActionEvent()
    }

  }

  sealed class Toolbar : NotificationsScreenEvent() {
    object BackButtonClicked : Toolbar()
  }

  object OnGetPageRetry : NotificationsScreenEvent()
  object NotificationsRefreshRequested : NotificationsScreenEvent()
}
