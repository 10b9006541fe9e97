/*
 * Groups the placement spinner, the payment rows and the button state into one screen content
 * value.
 */
package com.alletro.sdk.ui.paymentscreen

import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.common.PlacementSpinnerItem

internal data class PaymentScreenContent(
    val placementsSpinnerState: SpinnerState<PlacementSpinnerItem>,
    val paymentItems: List<PaymentItem>,
    val paymentButtonState: PaymentButtonState
) : ScreenContent
