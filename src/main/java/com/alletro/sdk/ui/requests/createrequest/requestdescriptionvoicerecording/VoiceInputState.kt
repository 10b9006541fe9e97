/*
 * Voice input stages: ready, recording in progress, or recorded with the player state for
 * playback.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording

import com.alletro.sdk.ui.base.audioplayer.AudioPlayerState

sealed class VoiceInputState {
    object Ready : VoiceInputState()
    object Started : VoiceInputState()
    data class Recorded(val audioPlayerState: AudioPlayerState) : VoiceInputState()
}
