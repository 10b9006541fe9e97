/*
 * Turns a data-layer payment status into a localized paid or not-paid label.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.requests.dto.PaymentStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class RequestPaymentStatusToUserFriendlyTextMapper @Inject constructor(
    @ApplicationContext
    private val context: Context
) : Mapper<PaymentStatus, String> {

    override fun transform(source: PaymentStatus): String {
        // The when is exhaustive without an else, so a new PaymentStatus value breaks compilation
        // here until its label branch exists, instead of falling back silently.
        return when (source) {
            PaymentStatus.NotPaid -> context.getString(R.string.scr_any_lbl_is_not_paid)
            PaymentStatus.Paid -> context.getString(R.string.scr_any_lbl_is_paid)
        }
    }
}
