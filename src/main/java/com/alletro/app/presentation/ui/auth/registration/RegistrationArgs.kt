/*
 * Navigation arguments for the registration step, carrying the single phone or email the user
 * entered and its confirmation code through a Parcel.
 */
package com.alletro.app.presentation.ui.auth.registration

import android.os.Parcel
import android.os.Parcelable

import com.alletro.app.presentation.common.dialog.NavigationArguments

class RegistrationArgs(
    val enteredCredential: Credential.Single,
    val confirmationCode: String
) : NavigationArguments {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(enteredCredential, flags)
        dest.writeString(confirmationCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegistrationArgs> {
        override fun createFromParcel(parcel: Parcel) = RegistrationArgs(
            parcel.readParcelable<Credential.Single>(RegistrationArgs::class.java.classLoader)!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RegistrationArgs?> = arrayOfNulls(size)
    }

}
