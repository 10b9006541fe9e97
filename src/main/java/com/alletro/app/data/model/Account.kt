/*
 * Account holds an account's details and passes them between Android components as a Parcelable
 * through a hand-written Creator. writeToParcel writes fields in a fixed order and
 * createFromParcel reads them back in exactly that order, so adding or moving a field means
 * changing both. Each nullable number, the flag, lastPayment and meters is preceded by an int that
 * is 0 for null and 1 for present.
 */
package com.alletro.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val id: String,
    val number: String,
    val message: String,
    val fio: String,
    val active: Boolean?,
    val discount: String?,
    val number_people: String?,
    val balanceInt: Int?,
    val penaltyInt: Int?,
    val lastPayment: LastPayment?,
    val placement: String?,
    val supplier: String?,
    val service: String?,
    val meters: List<PlacementMeter>?
) : Parcelable {
    /**
     * Reads values in writeToParcel's order; the four leading strings use !! and throw if any was
     * written as null.
     */
    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else (LastPayment::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as LastPayment,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // Meters are written as a count followed by each meter
                    val size = parcel.readInt()
                    List(size) { PlacementMeter.createFromParcel(parcel) }
                }
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Account, where the Android framework looks
         * it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }

    /**
     * Zero means no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(message)
        parcel.writeString(fio)
        // For example, active = false writes 1 then 0 and is read back as false, while null writes
        // only 0 and is read back as null.
        if (active == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(discount)
        parcel.writeString(number_people)
        if (balanceInt == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(balanceInt)
        }
        if (penaltyInt == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(penaltyInt)
        }
        if (lastPayment == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            lastPayment.writeToParcel(parcel, flags)
        }
        parcel.writeString(placement)
        parcel.writeString(supplier)
        parcel.writeString(service)
        // Meters go out as a flag, a count, then each meter, matching the list rebuilt in
        // createFromParcel.
        if (meters == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(meters.size)
            meters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
