/*
 * Immutable state for the description screen that takes both text and voice input. A null
 * audioPlayerState means no player state is held, and this is tracked apart from the record
 * button's visibility flag.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice

import com.alletro.sdk.ui.base.audioplayer.AudioPlayerState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class RequestDescriptionTextVoiceInputScreenContent(
    val topBarState: TopBarState,
    val descriptionTextFieldState: TextFieldState,
    val isRecordAudioButtonVisible: Boolean,
    val audioPlayerState: AudioPlayerState?
) : ScreenContent
