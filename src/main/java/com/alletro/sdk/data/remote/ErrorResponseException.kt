/*
 * Carries the server's error message text as the exception's message.
 */
package com.alletro.sdk.data.remote

class ErrorResponseException(override val message: String?) : Exception()
