/*
 * Kinds of cells on the enter-readings keyboard grid. Every kind exposes a random UUID string as
 * its id.
 */
package com.alletro.sdk.ui.enterreadings

import java.util.UUID

internal sealed class KeyboardButtonState {

    abstract val id: String

    object Empty : KeyboardButtonState() {
        /**
         * Empty is an object, so its id is created once and every Empty reference shares it.
         */
        override val id: String = UUID.randomUUID().toString()
    }

    data class Digit(
        val value: Int,
    ) : KeyboardButtonState() {
        // Generated per instance and not part of equals/hashCode.
        override val id: String = UUID.randomUUID().toString()
    }

    object Clear : KeyboardButtonState() {
        override val id: String = UUID.randomUUID().toString()
    }

    data class Torch(
        val isTurnedOn: Boolean,
    ) : KeyboardButtonState() {
        override val id: String = UUID.randomUUID().toString()
    }
}
