/*
 * Passes cloud messages and a refresh signal to observers through two StateFlows, each wrapping
 * its value in a new Event. postMessageAsync emits from a coroutine on the io dispatcher, so it
 * returns before the value is set. updateMessages sets its flow synchronously.
 */
package com.alletro.app.services.firebase

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CloudForegroundMessenger(
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Null until the first message. A StateFlow keeps only its latest value, so a newer message
     * replaces one not yet collected.
     */
    private val _onMessageReceived = MutableStateFlow<Event<CloudMessage>?>(null)
    val onMessageReceived: StateFlow<Event<CloudMessage>?> = _onMessageReceived.asStateFlow()

    private val _updateMessagesCommand = MutableStateFlow<Event<Unit>?>(null)
    val updateMessagesCommand: StateFlow<Event<Unit>?> = _updateMessagesCommand.asStateFlow()

    fun postMessageAsync(cloudMessage: CloudMessage) {
        CoroutineScope(dispatcherProvider.io).launch {
            _onMessageReceived.emit(Event(cloudMessage))
        }
    }

    fun updateMessages() {
        _updateMessagesCommand.value = Event(Unit)
    }
}
