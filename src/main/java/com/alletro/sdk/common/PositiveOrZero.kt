package com.alletro.sdk.common

/**
 * The value itself when it is positive, else 0; null counts as 0.
 */
fun Int?.positiveOrZero(): Int = if (this == null || this < 0) 0 else this
