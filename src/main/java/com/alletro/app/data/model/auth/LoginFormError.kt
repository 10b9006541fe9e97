/*
 * Keeps one list of error messages each for fio, phone and email, and writes them into a Parcel as
 * three string lists in a row.
 */
package com.alletro.app.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class LoginFormError(
    val fio: List<String>,
    val phone: List<String>,
    val email: List<String>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoginFormError> {
        override fun createFromParcel(parcel: Parcel): LoginFormError {
            // The lists are read back by position, so the argument order has to match
            // writeToParcel below. A missing list fails the non-null check.
            return LoginFormError(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<LoginFormError?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeStringList(fio)
            writeStringList(phone)
            writeStringList(email)
        }
    }
}
