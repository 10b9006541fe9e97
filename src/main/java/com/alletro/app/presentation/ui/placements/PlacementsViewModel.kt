/*
 * Holds the command that tells the fragment to request notification permission.
 */
package com.alletro.app.presentation.ui.placements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.utils.Event

class PlacementsViewModel : BaseViewModel() {

    private val _checkNotificationsPermissionCommand = MutableLiveData<Event<Unit>>()
    val checkNotificationsPermissionCommand =
        _checkNotificationsPermissionCommand as LiveData<Event<Unit>>

    init {
        // Posted once, in init, so each view model instance carries a single request event, kept
        // across configuration changes.
        _checkNotificationsPermissionCommand.value = Event(Unit)
    }

}
