/*
 * Holds the position polling interval and a helper that rewrites one key of a StateFlow map,
 * removing the key when the transform returns null.
 */
@file:JvmName("AudioPlayerKt")

package com.alletro.sdk.ui.base.audioplayer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal const val AUDIO_PLAYER_PLAYBACK_STEP_UPDATE_MILLIS = 100L

inline fun <T> MutableStateFlow<Map<String, T>>.updateElement(key: String, transform: (T?) -> T?) {
    // update retries if the map changes concurrently, so transform may run more than once.
    update { mutableMap: Map<String, T> ->
        mutableMap.toMutableMap().apply {
            transform(get(key))?.also { newInfo ->
                put(key, newInfo)
            } ?: run {
                remove(key)
            }
        }
    }
}
