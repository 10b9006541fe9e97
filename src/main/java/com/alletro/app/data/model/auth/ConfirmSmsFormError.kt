/*
 * Holds one list of error messages for each of three form fields and packs the lists into a
 * Parcel. The parcel keeps no field names, so createFromParcel must read the lists in the same
 * order that writeToParcel writes them: fio, phone, then email.
 */
package com.alletro.app.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class ConfirmSmsFormError(
    val fio: List<String>,
    val phone: List<String>,
    val email: List<String>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ConfirmSmsFormError> {
        override fun createFromParcel(parcel: Parcel): ConfirmSmsFormError {
            // Each list comes back as an ArrayList, and a null list in the parcel makes the
            // assertion throw.
            return ConfirmSmsFormError(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmSmsFormError?> {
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
