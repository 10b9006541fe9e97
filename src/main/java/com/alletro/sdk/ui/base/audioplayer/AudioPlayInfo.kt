/*
 * Snapshot of one audio item's playback progress and state, with times in milliseconds.
 */
package com.alletro.sdk.ui.base.audioplayer

data class AudioPlayInfo(
    val identifier: String,
    val durationMillis: Int,
    val playbackTimeMillis: Int,
    val state: AudioPlayState
)
