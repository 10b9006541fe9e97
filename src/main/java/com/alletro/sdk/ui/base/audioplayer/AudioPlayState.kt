/*
 * Playback lifecycle states reported for an audio item in its play info.
 */
package com.alletro.sdk.ui.base.audioplayer

enum class AudioPlayState {
    Playing,
    Prepared,
    Paused,
    Ended
}
