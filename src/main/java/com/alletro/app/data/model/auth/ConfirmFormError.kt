/*
 * Carries one error code string and sends it through an Android Parcel by writing and reading it
 * as a single string.
 */
package com.alletro.app.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class ConfirmFormError(
    val code: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfirmFormError> {
        override fun createFromParcel(parcel: Parcel): ConfirmFormError {
            // The non-null assertion makes a null string in the parcel throw instead of building
            // an error without a code.
            return ConfirmFormError(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConfirmFormError?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }
}
