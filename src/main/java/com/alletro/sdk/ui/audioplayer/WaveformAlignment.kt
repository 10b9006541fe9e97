package com.alletro.sdk.ui.audioplayer

/**
 * Defines where the waveform is aligned.
 */
enum class WaveformAlignment {
    Top,
    Center,
    Bottom
}
