package com.alletro.sdk.ui.audioplayer

/**
 * Defines amplitude type.
 */
enum class AmplitudeType {
    Avg,
    Min,
    Max
}
