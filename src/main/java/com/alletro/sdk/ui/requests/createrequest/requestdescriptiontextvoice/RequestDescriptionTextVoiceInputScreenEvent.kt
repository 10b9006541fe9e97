/*
 * A sealed set of user actions on the text-and-voice description screen, so a when over them can
 * be checked for completeness. Actions without data are singleton objects, while the others wrap a
 * text-field, audio-player or keyboard-visibility value.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice

import com.alletro.sdk.ui.base.audioplayer.AudioPlayerEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent

internal sealed class RequestDescriptionTextVoiceInputScreenEvent {
    object BackTopBarButtonClicked : RequestDescriptionTextVoiceInputScreenEvent()
    class KeyboardVisibilityChanged(val isKeyboardVisible: Boolean) :
        RequestDescriptionTextVoiceInputScreenEvent()

    class Input(val textFieldEvent: TextFieldEvent) : RequestDescriptionTextVoiceInputScreenEvent()
    object RecordVoiceMessageButtonClicked : RequestDescriptionTextVoiceInputScreenEvent()
    class AudioPlayer(val audioPlayerEvent: AudioPlayerEvent) :
        RequestDescriptionTextVoiceInputScreenEvent()

    object ContinueButtonClicked : RequestDescriptionTextVoiceInputScreenEvent()
}
