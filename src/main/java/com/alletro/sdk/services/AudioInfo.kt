package com.alletro.sdk.services

/**
 * Bundles a source's identifier, its per-window peak amplitudes and its duration in milliseconds.
 */
class AudioInfo(val identifier: String, val amplitudes: List<Int>, val durationMillis: Int)
