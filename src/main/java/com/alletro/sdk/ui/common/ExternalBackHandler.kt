/*
 * Registers a back handler only when a callback is given. Otherwise other handlers get back
 * presses.
 */
package com.alletro.sdk.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun ExternalBackHandler(onBackRequested: (() -> Unit)?) {
    BackHandler(onBackRequested != null) {
        onBackRequested?.invoke()
    }
}
