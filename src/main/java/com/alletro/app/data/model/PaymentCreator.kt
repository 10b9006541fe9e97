/*
 * One payment line of an order. It is written to a Parcel as account, amount, tax amount and shop
 * id, and is read back in that same order.
 */
package com.alletro.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentCreator(var account: String, var amountInt: Int, var taxAmountInt: Int, var shopId: String): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run{
        writeString(account)
        writeInt(amountInt)
        writeInt(taxAmountInt)
        writeString(shopId)
    }

    companion object CREATOR : Parcelable.Creator<PaymentCreator> {
        override fun createFromParcel(parcel: Parcel): PaymentCreator = parcel.run{
            // If the parcel holds a null string, the !! throws NullPointerException instead of
            // building a payment.
            PaymentCreator(readString()!!, readInt(), readInt(), readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentCreator?> {
            return arrayOfNulls(size)
        }
    }

}
