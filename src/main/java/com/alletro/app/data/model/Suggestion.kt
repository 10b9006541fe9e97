/*
 * Lets a suggestion be passed through an Android Parcel by writing its two strings and then
 * delegating the nested data to SuggestionData's own parcel code.
 */
package com.alletro.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class Suggestion(
    val value: String,
    val unresticted_value: String,
    val data: SuggestionData
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes, so value, unresticted_value, then the
     * nested data.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        SuggestionData.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(unresticted_value)
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Suggestion> {
        override fun createFromParcel(parcel: Parcel): Suggestion = Suggestion(parcel)

        override fun newArray(size: Int): Array<Suggestion?> = arrayOfNulls(size)
    }
}
