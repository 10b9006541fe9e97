/*
 * Bundles a UserForm with a Tokens pair and parcels them by calling each part's own parcel code,
 * so the wrapper adds no data of its own.
 */
package com.alletro.app.data.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.alletro.app.data.model.UserForm

data class ConfirmSmsWrapper(
    val consumer: UserForm,
    val tokens: Tokens
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfirmSmsWrapper> {
        override fun createFromParcel(parcel: Parcel): ConfirmSmsWrapper {
            // The consumer is read first and the tokens second, the order writeToParcel uses.
            // Swapping either side would misread the fields.
            return ConfirmSmsWrapper(UserForm.CREATOR.createFromParcel(parcel), Tokens.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConfirmSmsWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        consumer.writeToParcel(parcel, flags)
        tokens.writeToParcel(parcel, flags)
    }
}
