package com.alletro.app.services

/**
 * Exception whose message comes straight from the constructor argument.
 */
class ErrorResponseException(override val message: String?) : Exception()
