/*
 * Chat colors for incoming, outgoing and info messages, plus the send button's enabled and
 * disabled states. All are plain properties, so they can be read outside composition.
 */
package com.alletro.sdk.ui.theme

import androidx.compose.ui.graphics.Color

interface MessengerColors {

    val incomingMessageBackground: Color
    val outgoingMessageBackground: Color

    val incomingMessageTime: Color
    val outgoingMessageTime: Color

    val sendButtonEnabled: Color
    val sendButtonDisabled: Color

    val infoMessageBackground: Color
    val infoMessageTime: Color
}
