/*
 * Holds an order's amount, tax amount and payment list, and flattens them into a Parcel. The two
 * ints go first, then the payment count, then each payment in list order.
 */
package com.alletro.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderCreator(var amountInt: Int, var taxAmountInt: Int, var payments: ArrayList<PaymentCreator>): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {

        writeInt(amountInt)
        writeInt(taxAmountInt)
        writeInt(payments.size)
        payments.forEach { it.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OrderCreator> {
        override fun createFromParcel(parcel: Parcel): OrderCreator = parcel.run{
            // Reads back in the written order. The third int sizes the list and sets how many
            // PaymentCreator records are parsed from this same parcel.
            OrderCreator(readInt(), readInt(), readInt().let { count -> ArrayList<PaymentCreator>(count).apply { repeat(count){ add(PaymentCreator.createFromParcel(this@run))}} })
        }

        override fun newArray(size: Int): Array<OrderCreator?> {
            return arrayOfNulls(size)
        }
    }

}
