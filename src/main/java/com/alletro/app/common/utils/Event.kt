package com.alletro.app.common.utils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-shot value for LiveData: the content is handed out to the first caller only.
 */
open class Event<out T>(private val content: T) {

    val hasBeenHandled = AtomicBoolean(false)

    fun getContentIfNotHandled(action: (T) -> Unit) {
        if (hasBeenHandled.compareAndSet(false, true)) action(content)
    }
}
