/*
 * Carries the range chosen on the range picker back to the caller as two nullable UTC strings. It
 * is written to a Parcel by hand and rebuilt through CREATOR.
 */
package com.alletro.sdk.ui.base.datepicker.daterange

import android.os.Parcel
import android.os.Parcelable

internal data class DateRangePickerResult(
    val startDate: String?,
    val endDate: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel: start first, then end.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startDate)
        dest.writeString(endDate)
    }

    class Creator : Parcelable.Creator<DateRangePickerResult> {

        override fun createFromParcel(parcel: Parcel) = DateRangePickerResult(
            startDate = parcel.readString(),
            endDate = parcel.readString()
        )

        override fun newArray(size: Int): Array<DateRangePickerResult?> = arrayOfNulls(size)
    }

    companion object {
        const val KEY = "date_range_picker_result"

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangePickerResult> = Creator()
    }
}
