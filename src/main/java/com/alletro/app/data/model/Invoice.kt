/*
 * Mutable invoice record; enteredPaymentInt scales the optional Double through BigDecimal, so
 * 12.34 gives exactly 1234 and 12.345 truncates to 1234.
 */
package com.alletro.app.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the null defaults, into the Parcel.
 */
@Parcelize
data class Invoice(
    var balanceInt: Int,
    var penaltyInt:Int,
    var enteredPayment: Double? = null,

    var supplier: String,
    var service: String,

    var percentTax: Int,
    var countedTax: Double? = null,

    var shopId: String,

    var selected: Boolean = true
) : Parcelable {
    /** Введённая сумма, умноженная на 100 (в копейках) */
    fun enteredPaymentInt() = enteredPayment?.let { it.toBigDecimal().movePointRight(2).toInt() }
}
