/*
 * Gives a payment method a spinner item with its id and a localized short label taken from the
 * application context's string resources.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.PaymentMethod
import com.alletro.sdk.ui.requests.editrequest.item.PaymentMethodSpinnerItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class PaymentMethodToSpinnerItemMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) : Mapper<PaymentMethod, PaymentMethodSpinnerItem> {
    override fun transform(source: PaymentMethod): PaymentMethodSpinnerItem {
        // The when is the return value and has no else branch. A new PaymentMethod case will not
        // compile until it gets its own label branch here.
        return when (source) {
            PaymentMethod.Cash -> PaymentMethodSpinnerItem(
                source.id,
                context.getString(R.string.scr_any_lbl_short_cash_payment_method)
            )
            PaymentMethod.Cashless -> PaymentMethodSpinnerItem(
                source.id,
                context.getString(R.string.scr_any_lbl_short_cashless_payment_method)
            )
        }
    }
}
