/*
 * Pairs an access string with a refresh string and parcels them in that order. Access is a var, so
 * it can be replaced on an existing instance, while refresh stays fixed.
 */
package com.alletro.app.data.model.auth

import android.os.Parcel
import android.os.Parcelable

@Deprecated("Mutability, responsibility violation")
data class Tokens(
    var access: String,
    val refresh: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Tokens> {
        override fun createFromParcel(parcel: Parcel): Tokens =
            Tokens(access = parcel.readString()!!, refresh = parcel.readString()!!)

        override fun newArray(size: Int): Array<Tokens?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Access goes first and refresh second, the same order that createFromParcel reads them.
        parcel.writeString(access)
        parcel.writeString(refresh)
    }

}
