/*
 * Screen state: the top bar plus the voice input state, carried together as one ScreenContent
 * value.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class RequestDescriptionVoiceRecordingScreenContent(
    val topBarState: TopBarState,
    val voiceInputState: VoiceInputState
) : ScreenContent
