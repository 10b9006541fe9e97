/*
 * Turns app-level signals into commands for the main screen: a logout closes the activity when the
 * configuration asks for it, and payment completion is passed on from the service. On creation it
 * reports a session start, and also a first-launch event when the stored flag says this is the
 * first run. Navigation changes are pushed to the shared service as root or non-root.
 */
package com.alletro.sdk.ui.main

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.data.application.ApplicationRepository
import com.alletro.sdk.data.auth.PreAuthRepository
import com.alletro.sdk.services.analytics.AnalyticsEvent
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.services.main.Configuration
import com.alletro.sdk.services.main.CurrentDestination
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class MainViewModel @Inject constructor(
    analyticsServiceWrapper: AnalyticsServiceWrapper,
    applicationRepository: ApplicationRepository,
    preAuthRepository: PreAuthRepository,
    alletroService: AlletroService,
    config: Configuration
) : ViewModel() {

    /**
     * With no replay, a finish command emitted while nothing collects is lost, and emit suspends
     * until the current collectors take it.
     */
    private val _finishActivityCommand = MutableSharedFlow<Unit>()
    val finishActivityCommand: SharedFlow<Unit> = _finishActivityCommand.asSharedFlow()

    /**
     * Taken as-is from the service, so the screen observes payment completion without this view
     * model relaying it.
     */
    val onPaymentFinished: SharedFlow<Unit> = alletroService.onPaymentFinishedEvent

    init {
        preAuthRepository.logoutEvent
            .onEach {
                // Read on each logout event, so a logout only closes the screen when the
                // configuration allows it.
                if (config.finishActivityOnLogout) {
                    _finishActivityCommand.emit(Unit)
                }
            }.launchIn(viewModelScope)
        viewModelScope.launch {
            // The flag is stored only after the event is reported, so the first-launch event is
            // tied to this one check.
            if (applicationRepository.isAppFirstLaunch()) {
                analyticsServiceWrapper.report(AnalyticsEvent.LaunchFirstTime)
                applicationRepository.setAppFirstLaunch()
            }
        }
        analyticsServiceWrapper.report(AnalyticsEvent.SessionStart)
    }

    /**
     * A null route logs the text "null" and maps to NotRoot; when the service instance is null, no
     * update is made.
     */
    fun onDestinationChanged(route: String?) {
        Log.i("Destination", route ?: "null")
        // Only the root tabs count as root destinations
        AlletroService
            .instance
            ?.updateCurrentDestination(
                when (route) {
                    "Placements", "Requests" -> CurrentDestination.Root
                    else -> CurrentDestination.NotRoot
                }
            )
    }

    fun onScreenOpened() {
    }
}
