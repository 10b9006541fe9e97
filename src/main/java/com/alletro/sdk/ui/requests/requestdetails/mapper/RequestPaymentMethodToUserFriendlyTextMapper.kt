/*
 * Turns a payment method into a localized label read from the application context's string
 * resources.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.PaymentMethod
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class RequestPaymentMethodToUserFriendlyTextMapper @Inject constructor(
    @ApplicationContext
    private val context: Context
) : Mapper<PaymentMethod, String> {

    override fun transform(source: PaymentMethod): String {
        // The when has no else, so adding a PaymentMethod value stops this from compiling until a
        // branch with its label is added.
        return when (source) {
            PaymentMethod.Cash -> context.getString(R.string.scr_any_lbl_cash_payment_method)
            PaymentMethod.Cashless -> context.getString(R.string.scr_any_lbl_cashless_payment_method)
        }
    }
}
