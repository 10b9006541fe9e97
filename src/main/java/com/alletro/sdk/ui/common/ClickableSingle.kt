/*
 * Built with composed, so each use site keeps its own last-click time and interaction source. The
 * time comes from the uptime clock, which does not jump when the wall clock is changed.
 */
package com.alletro.sdk.ui.common

import android.os.SystemClock
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private const val SINGLE_CLICK_INTERVAL_MILLIS = 500L

/**
 * A click that runs onClick once: further clicks within SINGLE_CLICK_INTERVAL_MILLIS are ignored.
 */
fun Modifier.clickableSingle(indication: Indication?, onClick: () -> Unit): Modifier = composed {
    // Starting at minus the interval lets the first click through even when uptime is still near
    // zero.
    val lastClickMillis = remember { mutableLongStateOf(-SINGLE_CLICK_INTERVAL_MILLIS) }
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = indication) {
        val now = SystemClock.uptimeMillis()
        if (now - lastClickMillis.longValue >= SINGLE_CLICK_INTERVAL_MILLIS) {
            lastClickMillis.longValue = now
            onClick()
        }
    }
}
