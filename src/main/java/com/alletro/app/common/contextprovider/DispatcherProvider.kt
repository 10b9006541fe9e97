package com.alletro.app.common.contextprovider

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatchers handed to repositories and services, so they can be swapped as one.
 */
interface DispatcherProvider {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
