/*
 * Describes what to do after a notification tap, as a Parcelable sent as an Intent extra under
 * KEY. Each subclass writes and reads its own fields by hand, in the same order.
 */
package com.alletro.app.services.firebase

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over a received action can cover both subclasses without an else branch.
 */
sealed class DelayedAction : Parcelable {
    class OpenMessengerScreen(val requestId: Int) : DelayedAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(requestId)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up when
         * unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<OpenMessengerScreen> {
            override fun createFromParcel(parcel: Parcel): OpenMessengerScreen {
                return OpenMessengerScreen(parcel.readInt())
            }

            override fun newArray(size: Int): Array<OpenMessengerScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Info(val title: String, val message: String) : DelayedAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                // Strings come back in write order, title then message; the non-null assertions
                // hold because writeToParcel writes only the two non-null properties.
                return Info(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Intent extra key used when the notification intent is built.
         */
        const val KEY = "delayed_action"
    }
}
