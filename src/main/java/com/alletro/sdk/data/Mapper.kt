/*
 * Synchronous conversion from S to T that may throw IOException.
 */
package com.alletro.sdk.data

import java.io.IOException

interface Mapper<in S, out T> {
    @Throws(IOException::class)
    fun transform(source: S): T
}
