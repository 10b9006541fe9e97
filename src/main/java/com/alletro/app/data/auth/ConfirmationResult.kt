/*
 * Confirmation message, read by Gson from key "message"; either class allows null.
 */
package com.alletro.app.data.auth

import com.google.gson.annotations.SerializedName

class ConfirmationResult(val message: String?)

class ConfirmationResultDto(@SerializedName("message") val message: String?)
