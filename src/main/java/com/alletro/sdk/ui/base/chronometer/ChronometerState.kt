/*
 * Three states that drive whether the chronometer ticks, holds or clears.
 */
package com.alletro.sdk.ui.base.chronometer

enum class ChronometerState {
    Started,
    Stopped,
    Reset
}
