/*
 * Parcelable arguments that hold an optional placement id and an optional request id, written and
 * read by hand in the same order.
 */
package com.alletro.app.presentation.ui.webview

import android.os.Parcel
import android.os.Parcelable

class RequestsArgs(
    val placementId: String? = null,
    val requestId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placementId)
        // A presence flag precedes the optional request id
        if (requestId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(requestId)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestsArgs> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads follow the write order. For
         * requestId 5, the parcel holds the string, then 1, then 5, and 5 is read back. For null,
         * the parcel holds only the string and 0.
         */
        override fun createFromParcel(p: Parcel) =
            RequestsArgs(p.readString(), if (p.readInt() == 0) null else p.readInt())

        override fun newArray(size: Int): Array<RequestsArgs?> {
            return arrayOfNulls(size)
        }
    }

}
