package com.alletro.app.services

import com.google.gson.annotations.SerializedName

/**
 * An error body of the backend, reduced to the message shown to the user.
 */
class ErrorResponseData(@SerializedName("message") val message: String?)

class ErrorResponseMessage(@SerializedName("message") val message: String?)
