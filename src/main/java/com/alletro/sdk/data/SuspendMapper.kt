/*
 * Conversion from S to T that may suspend, for coroutine callers.
 */
package com.alletro.sdk.data

interface SuspendMapper<in S, out T> {
    suspend fun transform(source: S): T
}
