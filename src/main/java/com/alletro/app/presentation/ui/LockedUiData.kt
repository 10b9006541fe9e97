/*
 * A plain holder of a visibility flag and optional progress text. The defaults give a hidden state
 * with no text.
 */
package com.alletro.app.presentation.ui

class LockedUiData(
    val visible: Boolean = false,
    val progressText: String? = null,
)
