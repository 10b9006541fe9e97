/*
 * Converts any Throwable into a message string for the user, resolved from string resources
 * through the application context so it can be injected without an activity.
 */
package com.alletro.sdk.ui.base

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.remote.ErrorResponseException
import com.alletro.sdk.data.remote.NoInternetConnectionException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BaseThrowableToUserFriendlyMessageMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<Throwable, String> {

    override fun transform(source: Throwable): String {
        return when (source) {
            is NoInternetConnectionException -> {
                context.getString(R.string.scr_any_lbl_check_internet_connection)
            }
            is ErrorResponseException -> {
                // An error response shows its own message; only a null message falls back to the
                // generic retry-later text, which also covers every unrecognized throwable.
                source.message ?: context.getString(R.string.scr_any_lbl_something_went_wrong_try_later)
            }
            else -> {
                context.getString(R.string.scr_any_lbl_something_went_wrong_try_later)
            }
        }
    }
}
