/*
 * Backs the provider with the standard Dispatchers: IO for blocking work, Default for CPU-bound
 * work.
 */
package com.alletro.app.common.contextprovider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatcherProvider : DispatcherProvider {
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
}
