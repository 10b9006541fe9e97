/*
 * Wraps one target string from a login error and parcels it as a single string value.
 */
package com.alletro.app.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class LoginResponseError(
    val target: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LoginResponseError> {
        /**
         * The assertion makes a null read throw rather than produce an error with no target.
         */
        override fun createFromParcel(parcel: Parcel): LoginResponseError = LoginResponseError(target = parcel.readString()!!)

        override fun newArray(size: Int): Array<LoginResponseError?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target)
    }
}
