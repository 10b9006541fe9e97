/*
 * Logs a throwable's localized message at debug level under the ConfirmViewModel tag.
 */
package com.alletro.app.presentation.ui.auth

import android.util.Log

fun logRegistrationError(it: Throwable) {
    Log.d("ConfirmViewModel", it.localizedMessage);
}
