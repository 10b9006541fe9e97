/*
 * Validates an amount typed by the user and returns either a localized failure message read from
 * app resources or a success result with no message.
 */
package com.alletro.sdk.services.amountvalidation

import android.content.Context
import com.alletro.sdk.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AmountValidationService @Inject constructor(@ApplicationContext val context: Context) {

    fun checkAmount(amount: String): AmountValidationResult {
        // The text is parsed once, up front, so later branches can test the number; the result is
        // null when the text is not a valid number.
        val value = amount.toDoubleOrNull()

        return when {
            // Empty input or a lone dot counts as a missing amount rather than a malformed one, so
            // it gets the enter-amount message before the parse check runs.
            amount.isEmpty() || amount == "." -> AmountValidationResult(
                context.getString(R.string.amout_validation_failure_msg_enter_amoun),
                false)
            value == null -> AmountValidationResult(
                context.getString(R.string.amount_validation_failure_msg_wrong_amount),
                false)
            // Zero and negative amounts fail here; for example, "0.00" parses to 0.0 and takes
            // this branch, and so does "-5".
            value <= 0.0 -> AmountValidationResult(
                context.getString(R.string.amount_validation_failure_msg_amount_must_be_greater_than_zero),
                false)
            else -> AmountValidationResult(null, true)
        }
    }

}
