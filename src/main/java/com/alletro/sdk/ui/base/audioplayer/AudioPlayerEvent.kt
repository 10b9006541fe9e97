/*
 * Lists the actions an audio player screen can report, one class per action; each one carries the
 * track identifier, and a manual position change also carries the new position as a Float.
 */
package com.alletro.sdk.ui.base.audioplayer

internal sealed class AudioPlayerEvent {
    abstract val audioIdentifier: String

    class StateInitialized(override val audioIdentifier: String) : AudioPlayerEvent()
    class PlayButtonClicked(override val audioIdentifier: String) : AudioPlayerEvent()
    class ResumeButtonClicked(override val audioIdentifier: String) : AudioPlayerEvent()
    class PauseButtonClicked(override val audioIdentifier: String) : AudioPlayerEvent()
    class DeleteButtonClicked(override val audioIdentifier: String) : AudioPlayerEvent()
    class PlaybackPositionManuallyChanged(
        override val audioIdentifier: String,
        val newPosition: Float
    ) : AudioPlayerEvent()
}
