/*
 * Wraps Android's CountDownTimer so the remaining time is published as a StateFlow. The value is
 * null before the first tick and after finishing or resetting. Otherwise it holds the milliseconds
 * left at the latest tick.
 */
package com.alletro.app.presentation.ui.auth.confirmation

import android.os.CountDownTimer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AwaitTimer(
    millisInFuture: Long = DEFAULT_MILLIS_IN_FUTURE,
    tickMillis: Long = DEFAULT_TICK_MILLIS
) : CountDownTimer(millisInFuture, tickMillis) {

    private val _remainingTimeMillis = MutableStateFlow<Long?>(null)
    val remainingTimeMillis: StateFlow<Long?> = _remainingTimeMillis.asStateFlow()

    companion object {
        const val DEFAULT_MILLIS_IN_FUTURE = 30000L
        const val DEFAULT_TICK_MILLIS = 1000L
    }

    override fun onFinish() {
        _remainingTimeMillis.value = null
    }

    override fun onTick(millisUntilFinished: Long) {
        _remainingTimeMillis.value = millisUntilFinished
    }

    /**
     * cancel() does not call onFinish, so the null is set here directly; start() can then run a
     * fresh countdown.
     */
    fun reset() {
        cancel()
        _remainingTimeMillis.value = null
    }
}
