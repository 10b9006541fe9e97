/*
 * Plays one audio track at a time through a single MediaPlayer and publishes the state of each
 * track in a StateFlow map keyed by identifier. prepare loads a track and adds its entry. play
 * reloads when needed, marks the track Playing and any other playing track Paused, then starts a
 * main-thread coroutine that polls the playback position until the player stops. pause and release
 * cancel that coroutine before they touch the player, and release drops the player so the next
 * prepare creates a fresh one.
 */
package com.alletro.sdk.ui.base.audioplayer

import android.media.MediaPlayer
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AudioPlayer @Inject constructor() {

    /**
     * Null only between release and the next prepare; every use is a safe call, so start, seek and
     * pause are skipped while it is null.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()

    private val _playlist: MutableStateFlow<Map<String, AudioPlayInfo>> = MutableStateFlow(emptyMap())

    val playlist: StateFlow<Map<String, AudioPlayInfo>> = _playlist.asStateFlow()

    private var audioStateUpdatingJob: Job? = null
    /**
     * Track currently loaded in mediaPlayer: play compares against it to decide whether to reload,
     * and pause uses it to choose which entry to mark Paused.
     */
    private var currentAudioIdentifier: String? = null

    fun prepare(audioIdentifier: String) {
        // A released player is created again, so voice notes play on the next screens too.
        (mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }).run {
            // may throw error if path is incorrect
            reset()
            setDataSource(audioIdentifier)
            prepare()
            currentAudioIdentifier = audioIdentifier
            // An existing entry is returned unchanged, so reloading a track keeps its state and
            // stored playback time.
            _playlist.updateElement(key = audioIdentifier) { currentInfo ->
                currentInfo ?: AudioPlayInfo(
                    identifier = audioIdentifier,
                    durationMillis = duration,
                    playbackTimeMillis = 0,
                    state = AudioPlayState.Prepared
                )
            }
        }
    }

    suspend fun play(audioIdentifier: String, from: Float = 0F) {
        // Waiting for the old polling loop to finish first keeps it from writing into the map
        // while the new track's state is being set.
        audioStateUpdatingJob?.cancelAndJoin()
        audioStateUpdatingJob = null
        val currentInfo = playlist.value[audioIdentifier]
        if (currentInfo == null || currentInfo.identifier != currentAudioIdentifier) {
            prepare(audioIdentifier)
        }
        // stop and change states of other currently playing audios
        _playlist.update { mutableMap ->
            mutableMap.mapValues { (key, value) ->
                value.copy(
                    state = when {
                        // Example: A is Playing and B is Paused; play(B) gives B Playing and A
                        // Paused, and every other entry keeps its state.
                        audioIdentifier == key -> AudioPlayState.Playing
                        value.state == AudioPlayState.Playing -> AudioPlayState.Paused
                        else -> value.state
                    },
                )
            }
        }

        mediaPlayer?.start()
        playlist.value[audioIdentifier]?.let { currentInfo ->
            mediaPlayer?.seekTo((currentInfo.durationMillis * from).roundToInt())
        }
        audioStateUpdatingJob = CoroutineScope(Dispatchers.Main.immediate).launch {
            _playlist.updateElement(audioIdentifier) {
                it?.copy(state = AudioPlayState.Playing)
            }
            // Runs every AUDIO_PLAYER_PLAYBACK_STEP_UPDATE_MILLIS; when playback stops by itself
            // the loop exits and the entry becomes Ended.
            while (mediaPlayer?.isPlaying == true) {
                _playlist.updateElement(audioIdentifier) {
                    it?.copy(playbackTimeMillis = mediaPlayer?.currentPosition ?: it.playbackTimeMillis)
                }
                delay(AUDIO_PLAYER_PLAYBACK_STEP_UPDATE_MILLIS)
            }
            _playlist.updateElement(audioIdentifier) {
                it?.copy(state = AudioPlayState.Ended)
            }
        }
    }

    suspend fun pause() {
        // Cancelling before mediaPlayer.pause stops the loop at its delay, so it never sees
        // isPlaying turn false and never marks the track Ended.
        audioStateUpdatingJob?.cancelAndJoin()
        audioStateUpdatingJob = null

        currentAudioIdentifier?.let { currentAudioIdentifier ->
            _playlist.updateElement(currentAudioIdentifier) {
                it?.copy(state = AudioPlayState.Paused)
            }
        }
        mediaPlayer?.pause()
    }

    fun updatePosition(audioIdentifier: String, newPosPercentage: Float) {
        // Only the stored time changes and the player is not moved, e.g. a duration of 20000 ms at
        // 0.25 stores 5000 ms; an unknown identifier does nothing.
        playlist.value[audioIdentifier]?.durationMillis?.let { durationMillis ->
            _playlist.updateElement(audioIdentifier) {
                it?.copy(playbackTimeMillis = (durationMillis * newPosPercentage).roundToInt())
            }
        }
    }

    fun remove(audioIdentifier: String) {
        _playlist.update { mutableMap ->
            mutableMap.toMutableMap().apply {
                // Only the map entry is dropped; a track already loaded in the player stays
                // loaded.
                remove(key = audioIdentifier)
            }
        }
    }

    fun release() {
        // Plain cancel is used because this method does not suspend and so cannot wait for the
        // job.
        audioStateUpdatingJob?.cancel()
        audioStateUpdatingJob = null
        val oldPlayer = mediaPlayer
        // Cleared before release so later safe calls skip the released player until prepare
        // creates a new one; no track is loaded in it.
        mediaPlayer = null
        currentAudioIdentifier = null
        oldPlayer?.release()
    }
}
