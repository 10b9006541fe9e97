/*
 * Carries the phone number and the TargetAction into phone confirmation as one navigation
 * argument, parcelled by hand so it can travel in a Bundle.
 */
package com.alletro.app.presentation.ui.auth.confirmation.phone

import android.os.Parcel
import android.os.Parcelable

import com.alletro.app.presentation.common.dialog.NavigationArguments

data class PhoneConfirmationArgs(val phoneNumber: String, val targetAction: TargetAction) :
    NavigationArguments, Parcelable {
        companion object CREATOR : Parcelable.Creator<PhoneConfirmationArgs> {

            /**
             * Reads fields in the same order writeToParcel writes them, first the string and then
             * the TargetAction; if either read returns null, the !! throws a NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) =
                PhoneConfirmationArgs(
                    parcel.readString()!!,
                    parcel.readParcelable<TargetAction>(PhoneConfirmationArgs::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<PhoneConfirmationArgs?> = arrayOfNulls(size)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeParcelable(targetAction, flags)
    }
}
