/*
 * Title and text for a pop-up, with a display time that defaults to 2000 ms.
 */
package com.alletro.app.presentation.ui.splash

class PopUpNotification(
    val title: String,
    val message: String,
    val durationMillis: Long = DEFAULT_DURATION
) {
    companion object {
        const val DEFAULT_DURATION = 2000L
    }
}
