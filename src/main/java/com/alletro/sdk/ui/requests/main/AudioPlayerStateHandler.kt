/*
 * Keeps per-audio UI state in a map keyed by audio identifier and drives an injected AudioPlayer
 * from UI events. handleEvent adds the caller's state the first time an identifier appears. After
 * that, the player's playlist flow keeps each entry's progress, time label and play state current.
 * Deleting an audio drops its entry and asks the player to remove it, while release clears every
 * entry and releases the player.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.services.AudioInfo
import com.alletro.sdk.ui.base.audioplayer.AudioPlayState
import com.alletro.sdk.ui.base.audioplayer.AudioPlayer
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerEvent
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Singleton
internal class AudioPlayerStateHandler @Inject constructor(
    private val audioPlayer: AudioPlayer
) {
    /**
     * The backing map is writable only here and exposed read-only through audioPlayerStates.
     */
    private val _audioPlayerStates = MutableStateFlow<Map<String, AudioPlayerState>>(emptyMap())
    val audioPlayerStates = _audioPlayerStates.asStateFlow()

    /**
     * Collects the playlist on an IO scope created here; update makes each read-modify-write
     * atomic against the writes in handleEvent.
     */
    init {
        // Mirrors playback progress from the player's playlist into the known states
        audioPlayer.playlist.onEach { newPlaylist ->
            _audioPlayerStates.update { previousPlaylist ->
                previousPlaylist.toMutableMap().apply {
                    // Only identifiers already in the map are refreshed; an unknown one hits
                    // remove on an absent key, which changes nothing. Progress is the played
                    // fraction, so 30000 of 120000 ms gives 0.25. At playback time 0 the label
                    // shows the full duration, "2:00" rather than "0:00".
                    newPlaylist.forEach { (identifier, newInfo) ->
                        this[identifier]?.copy(
                            playingProgress = newInfo.playbackTimeMillis.toFloat() / newInfo.durationMillis.toFloat(),
                            displayedTimeProgress = formatMillisToDisplayedPlaybackTime(
                                if (newInfo.playbackTimeMillis == 0) newInfo.durationMillis
                                else newInfo.playbackTimeMillis
                            ),
                            audioPlayState = newInfo.state
                        )?.also {
                            this[identifier] = it
                        } ?: this.remove(identifier)
                    }
                }
            }
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Starts at zero progress in Prepared, with the label showing the total length.
     */
    fun getInitialState(
        audioInfo: AudioInfo,
        isReadOnlyState: Boolean
    ) = AudioPlayerState(
        audioIdentifier = audioInfo.identifier,
        durationMillis = audioInfo.durationMillis,
        amplitudes = audioInfo.amplitudes.toPersistentList(),
        playingProgress = 0f,
        displayedTimeProgress = formatMillisToDisplayedPlaybackTime(audioInfo.durationMillis),
        audioPlayState = AudioPlayState.Prepared,
        isReadOnly = isReadOnlyState
    )

    suspend fun handleEvent(
        state: AudioPlayerState,
        event: AudioPlayerEvent
    ) {
        // Registers the caller's state only for an unknown identifier, so playlist-driven values
        // are not overwritten later.
        if (audioPlayerStates.value[state.audioIdentifier] == null)
            _audioPlayerStates.update { audioPlayerStates ->
                audioPlayerStates.toMutableMap().apply {
                    val previousValue = this[state.audioIdentifier]
                    val newValue = state
                    if (newValue != null) {
                        this[state.audioIdentifier] = newValue
                    } else {
                        this.remove(state.audioIdentifier)
                    }
                }
            }
        when (event) {
            is AudioPlayerEvent.DeleteButtonClicked -> {
                // Removing the entry first hides it at once, and later playlist emissions cannot
                // re-add it.
                _audioPlayerStates.update { audioPlayerStates ->
                    audioPlayerStates.toMutableMap().apply {
                        val previousValue = this[state.audioIdentifier]
                        this.remove(state.audioIdentifier)
                    }
                }

                audioPlayer.remove(state.audioIdentifier)
            }

            is AudioPlayerEvent.PauseButtonClicked -> {
                audioPlayer.pause()
            }

            is AudioPlayerEvent.PlaybackPositionManuallyChanged -> {
                // Pauses first so playback does not run on while the position moves.
                audioPlayer.pause()
                audioPlayer.updatePosition(state.audioIdentifier, event.newPosition)
            }

            is AudioPlayerEvent.PlayButtonClicked -> {
                val audioIdentifier = state.audioIdentifier
                audioPlayer.play(audioIdentifier)
            }

            is AudioPlayerEvent.ResumeButtonClicked -> {
                val audioIdentifier = state.audioIdentifier
                // Resumes from the stored fraction rather than from the start.
                audioPlayer.play(audioIdentifier, state.playingProgress)
            }

            is AudioPlayerEvent.StateInitialized -> {
                audioPlayer.prepare(state.audioIdentifier)
            }
        }
    }

    fun release() {
        _audioPlayerStates.update { emptyMap() }
        audioPlayer.release()
    }

    /**
     * Minutes are not folded into hours and seconds are zero-padded: 125000 ms gives "2:05" and
     * 3725000 ms gives "62:05".
     */
    private fun formatMillisToDisplayedPlaybackTime(playbackMillis: Int) =
        playbackMillis.toDuration(DurationUnit.MILLISECONDS).run {
            val minutes = inWholeMinutes
            val seconds = toInt(DurationUnit.SECONDS) % 60
            "$minutes:${
                seconds.toString().padStart(2, '0')
            }"
        }
}
