/*
 * Bundles one audio clip's identity, duration, amplitude values, progress, play state and
 * read-only flag into one immutable value.
 */
package com.alletro.sdk.ui.base.audioplayer

import kotlinx.collections.immutable.ImmutableList

/**
 * Being a data class, it gets value equality and copy(); omitting isReadOnly makes it false.
 */
data class AudioPlayerState(
    val audioIdentifier: String,
    val durationMillis: Int,
    val amplitudes: ImmutableList<Int>,
    val playingProgress: Float,
    val displayedTimeProgress: String,
    val audioPlayState: AudioPlayState,
    val isReadOnly: Boolean = false,
)
