/*
 * Turns the flow's back request into the inherited navigateBack call.
 */
package com.alletro.app.presentation.ui.placementpayment

import com.alletro.app.common.BaseViewModel

class PaymentPlacementViewModel : BaseViewModel() {

    fun onBackToolbarButtonClicked() {
        navigateBack()
    }
}
