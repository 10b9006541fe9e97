/*
 * Parcelable supplier record whose name and selected flag are mutable, so it can be passed between
 * Android components and changed in place.
 */
package com.alletro.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class SupplierOld(
    val id: String,
    var name: String,
    val service: String? = null,
    var selected: Boolean = false
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; only service may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(service)
            writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SupplierOld> {
        override fun createFromParcel(parcel: Parcel): SupplierOld {
            return SupplierOld(parcel)
        }

        override fun newArray(size: Int): Array<SupplierOld?> {
            return arrayOfNulls(size)
        }
    }
}
