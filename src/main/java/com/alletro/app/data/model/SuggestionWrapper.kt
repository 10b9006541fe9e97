/*
 * Parcels a list of suggestions as an int count followed by each item, and rebuilds it by reading
 * that many items back in order.
 */
package com.alletro.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class SuggestionWrapper(
    val suggestions: List<Suggestion>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This size prefix is what tells createFromParcel how many items to read.
        dest.writeInt(suggestions.size)
        suggestions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SuggestionWrapper> {
        override fun createFromParcel(parcel: Parcel): SuggestionWrapper {
            val size: Int = parcel.readInt()
            // Each call consumes the next Suggestion from the parcel, so items return in write
            // order; a count of zero gives an empty list.
            val suggestions = MutableList<Suggestion>(size, {
                Suggestion.createFromParcel(parcel)
            })
            return SuggestionWrapper(suggestions)
        }

        override fun newArray(size: Int): Array<SuggestionWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
