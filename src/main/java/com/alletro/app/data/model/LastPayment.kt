/*
 * Parcelable last payment in which both amountInt and date may be null.
 */
package com.alletro.app.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastPayment(val amountInt: Int?, val date: String?) : Parcelable
