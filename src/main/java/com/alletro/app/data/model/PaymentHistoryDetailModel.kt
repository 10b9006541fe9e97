/*
 * Read-only payment record (id, account, amount, tax amount) that passes through a Parcel in that
 * field order.
 */
package com.alletro.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentHistoryDetailModel(val id: String, val account: String, val amountInt: Int, val taxAmountInt: Int): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run{
        writeString(id)
        writeString(account)
        writeInt(amountInt)
        writeInt(taxAmountInt)
    }

    companion object CREATOR : Parcelable.Creator<PaymentHistoryDetailModel> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryDetailModel = parcel.run{
            // Reads must match writeToParcel: two strings, then two ints. A null string fails at
            // the !!.
            PaymentHistoryDetailModel(readString()!!, readString()!!, readInt(),readInt())
        }

        override fun newArray(size: Int): Array<PaymentHistoryDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
