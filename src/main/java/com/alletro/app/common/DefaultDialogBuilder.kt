/*
 * Collects a dialog's title, message, confirm and decline buttons and dismiss callback for
 * showDialog. Buttons and callback can be set only through its functions, and any button left
 * unset stays null.
 */
package com.alletro.app.common

import com.alletro.app.presentation.common.dialog.Button

class DefaultDialogBuilder(
    var title: String? = null,
    var message: String? = null
) {
    var confirmButton: Button? = null
        private set
    var declineButton: Button? = null
        private set
    var onDismiss: (() -> Unit)? = null
        private set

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
