/*
 * Loads the consumer's notification flags from UserRepository, exposes them as
 * NotificationSwitchesState and sends one update for each switch change. Each update is copied
 * from the pending body when there is one, so quick successive toggles build on each other. Every
 * successful reply replaces the confirmed consumer. A failed load offers retry or going back, and
 * a failed update rolls the switches back and offers a retry.
 */
package com.alletro.app.presentation.ui.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.common.BaseViewModel
import com.alletro.app.data.model.ConsumerOld
import com.alletro.app.data.repository.user.UserRepository
import kotlinx.coroutines.launch

class UserNotificationViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Last consumer confirmed by the server, and null until the first load succeeds. An update is
     * built as a copy of it with one flag changed when no other update is pending.
     */
    private var _consumerOld: ConsumerOld? = null

    /**
     * Body of the latest update still waiting for the server, so that a following update keeps
     * its flags. Null when nothing is pending.
     */
    private var _pendingConsumer: ConsumerOld? = null

    /** What the next update is copied from: the pending body, else the confirmed consumer. */
    private val latestConsumer get() = _pendingConsumer ?: _consumerOld

    private val _notificationSwitchesState = MutableLiveData<NotificationSwitchesState>()
    val notificationSwitchesState: LiveData<NotificationSwitchesState> = _notificationSwitchesState

    /**
     * Runs on every view creation, so returning to the screen fetches the consumer again.
     */
    fun onViewCreated() {
        tryGetConsumerAsync()
    }

    fun onNeedRemindTransmitReadingsSwitchCheckedChanged(checked: Boolean) {
        // Example: with remindPay pending as true, turning this switch off sends remindPay true
        // and remindIndication false, so the earlier change is kept.
        tryUpdateConsumerAsync(latestConsumer?.copy(remindIndication = checked))
    }

    fun onNeedRemindMessageRsoSwitchCheckedChanged(checked: Boolean) {
        tryUpdateConsumerAsync(latestConsumer?.copy(messageRSO = checked))
    }

    fun onNeedRemindPaymentSwitchCheckedChanged(checked: Boolean) {
        tryUpdateConsumerAsync(latestConsumer?.copy(remindPay = checked))
    }

    fun onNeedRemindPersonalMessageSwitchCheckedChanged(checked: Boolean) {
        tryUpdateConsumerAsync(latestConsumer?.copy(personal = checked))
    }

    fun onAdvertisementNotificationSwitchCheckedChanged(checked: Boolean) {
        tryUpdateConsumerAsync(latestConsumer?.copy(ad = checked))
    }

    fun onBackToolbarClicked() {
        navigateBack()
    }

    private fun tryUpdateConsumerAsync(updateRequestBody: ConsumerOld?) {
        // Snapshot of the confirmed consumer at request time. The failure branch rolls back to
        // this value, not to whatever _consumerOld holds later.
        val notNullConsumer = _consumerOld
        // A pending body is only set after _consumerOld is non-null, so null here means no load
        // has succeeded yet. The load-failure dialog lets the user fetch again.
        if (updateRequestBody == null || notNullConsumer == null) {
            onGetConsumerFailure(NullPointerException("Consumer is null"))
            return
        }
        // Drops a body equal to the pending or confirmed one (data-class equality). This absorbs
        // the listener calls fired by redraws.
        if (updateRequestBody == latestConsumer) { return }
        _pendingConsumer = updateRequestBody
        viewModelScope.launch {
            userRepository.updateConsumer(updateRequestBody)
                .onSuccess {
                    _consumerOld = it
                    // Clears the pending body only if no later toggle replaced it. Otherwise the
                    // newer body stays pending and its flags are shown instead of this reply.
                    if (_pendingConsumer == updateRequestBody) _pendingConsumer = null
                    _notificationSwitchesState.value = (_pendingConsumer ?: it).toNotificationSwitchesState()
                }
                .onFailure {
                    // With nothing pending, the next toggle copies from the confirmed consumer
                    // again.
                    _pendingConsumer = null
                    // Roll the switches back to the last confirmed state
                    _notificationSwitchesState.value = notNullConsumer.toNotificationSwitchesState()
                    showDialog {
                        title = it.defaultUserMessage()
                        confirmButton("Повторить") { tryUpdateConsumerAsync(updateRequestBody) }
                        declineButton("Отмена")
                    }
                }
        }
    }

    private fun tryGetConsumerAsync() {
        withLoadingAsync {
            userRepository.getConsumer()
                .onSuccess {
                    _consumerOld = it
                    _notificationSwitchesState.value = it.toNotificationSwitchesState()
                }
                .onFailure { onGetConsumerFailure(it) }
        }
    }

    private fun onGetConsumerFailure(throwable: Throwable) {
        showDialog {
            title = throwable.defaultUserMessage()
            confirmButton("Повторить") { tryGetConsumerAsync() }
            declineButton("Назад") { navigateBack() }
        }
    }

    /**
     * Maps the five flags one to one onto the switches, e.g. remindIndication drives the
     * transmit-readings switch.
     */
    private fun ConsumerOld.toNotificationSwitchesState(): NotificationSwitchesState {
        return NotificationSwitchesState(
            isTransmitReadingsChecked = this.remindIndication,
            isPaymentChecked = this.remindPay,
            isRsoMessagesChecked = this.messageRSO,
            isPersonalMessagesChecked = this.personal,
            isAdvertisementChecked = this.ad
        )
    }
}
