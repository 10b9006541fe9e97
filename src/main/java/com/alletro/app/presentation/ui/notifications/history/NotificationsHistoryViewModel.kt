/*
 * Forwards the notifications flow's back request to the inherited navigateBack.
 */
package com.alletro.app.presentation.ui.notifications.history

import com.alletro.app.common.BaseViewModel

class NotificationsHistoryViewModel : BaseViewModel() {

    fun onBackRequested() {
        navigateBack()
    }
}
