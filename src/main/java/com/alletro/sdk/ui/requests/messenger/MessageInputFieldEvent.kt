/*
 * Events from the message input field: a send button click, or a wrapped text field event.
 */
package com.alletro.sdk.ui.requests.messenger

import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent

internal sealed class MessageInputFieldEvent : RequestMessengerScreenEvent() {
    object SendButtonClicked : MessageInputFieldEvent()

    class TextField(val textFieldEvent: TextFieldEvent) : MessageInputFieldEvent()
}
