/*
 * Loading indicator state. Shown is not a data class, so two Shown values with equal text still
 * compare unequal.
 */
package com.alletro.app.common

sealed class ProgressState {

    class Shown(val text: String? = null) : ProgressState()

    data object Hidden : ProgressState()
}
