package com.alletro.sdk.ui.notifications

sealed class NotificationsScreenEvent {

  sealed class NotificationItemEvent : NotificationsScreenEvent() {
    class Clicked(val notificationItemId: Int) : NotificationsScreenEvent()

    sealed class SwipeActionEvent : NotificationsScreenEvent() {
      class Close(val notificationItemId: Int) : NotificationsScreenEvent()
      class Cancel(val notificationItemId: Int) : NotificationsScreenEvent()
    }

  }

  sealed class Toolbar : NotificationsScreenEvent() {
    object BackButtonClicked : Toolbar()
  }

  /**
   * Singletons, so `when` branches match these by equality rather than with an `is` check.
   */
  object OnGetPageRetry : NotificationsScreenEvent()
  object NotificationsRefreshRequested : NotificationsScreenEvent()
}
