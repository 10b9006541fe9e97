/*
 * Collects a dialog's type, texts, buttons and dismiss callback; the buttons and callback can be
 * set only through its functions.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.base.alertdialog.DialogType

class DialogBuilder internal constructor(
    var type: DialogType = DialogType.WARNING,
    var title: String? = null,
    var message: String? = null,
) {
    var confirmButton: Button? = null
        private set
    var declineButton: Button? = null
        private set
    var onDismiss: (() -> Unit)? = null
        private set

    /**
     * Calling this again replaces the earlier button, and an omitted action does nothing.
     */
    fun confirmButton(text: String, action: () -> Unit = {}) {
        confirmButton = Button(text, action)
    }

    fun declineButton(text: String, action: () -> Unit = {}) {
        declineButton = Button(text, action)
    }

    fun onDismiss(action: () -> Unit) {
        onDismiss = action
    }
}
