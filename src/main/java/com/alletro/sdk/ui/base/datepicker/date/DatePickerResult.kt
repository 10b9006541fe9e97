/*
 * Parcelable picker outcome that pairs an id with an optional date string, passed under KEY.
 */
package com.alletro.sdk.ui.base.datepicker.date

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatePickerResult(
    val id: String,
    val selectedDate: String?
) : Parcelable {

    companion object {
        const val KEY = "date_picker_result"
    }
}
