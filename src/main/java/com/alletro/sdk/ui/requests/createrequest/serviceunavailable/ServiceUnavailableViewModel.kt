/*
 * Drives the service-unavailable screen: its top bar title comes from string resources, back
 * clicks go to the navigator, and OK emits an exit signal on a shared flow the UI collects.
 */
package com.alletro.sdk.ui.requests.createrequest.serviceunavailable

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
internal class ServiceUnavailableViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseViewModel<ServiceUnavailableScreenContent>(
    initialScreenContent = ServiceUnavailableScreenContent(
        topBarState = TopBarState(
            title = context.getString(R.string.scr_any_lbl_new_request_creation),
        )
    ),
    false,
) {

    /**
     * It has no replay or buffer, so an emission made while nothing collects is lost; the UI must
     * collect before OK is pressed.
     */
    private val _exitRequestCreationFlowCommand = MutableSharedFlow<Unit>()

    val exitRequestCreationFlowCommand: SharedFlow<Unit> = _exitRequestCreationFlowCommand.asSharedFlow()

    fun onScreenEvent(screenEvent: ServiceUnavailableScreenEvent) {
        when (screenEvent) {
            ServiceUnavailableScreenEvent.BackTopBarButtonClicked -> navigator.navigateBack()
            // emit suspends until collectors receive the value, hence the launch in
            // viewModelScope, which cancels it when the view model is cleared.
            ServiceUnavailableScreenEvent.OkButtonClicked -> viewModelScope.launch { _exitRequestCreationFlowCommand.emit(Unit) }
        }
    }
}
