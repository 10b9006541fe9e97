/*
 * Wraps the message text field state and derives whether sending is allowed.
 */
package com.alletro.sdk.ui.requests.messenger

import com.alletro.sdk.ui.base.inputfield.base.TextFieldState

internal data class MessageInputFieldState(
    val messageTextFieldState: TextFieldState,
) {
    /**
     * Formatted text of only whitespace, such as "  ", keeps sending disabled.
     */
    val isSendButtonEnabled: Boolean =
        messageTextFieldState.formattedText.isNotBlank()
}
