/*
 * Builds argument-free navigation directions for the toPayments action from the payment placement
 * screen.
 */
package com.alletro.app.presentation.ui.placementpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alletro.app.R

class PaymentPlacementFragmentDirections private constructor() {
  companion object {
    fun toPayments(): NavDirections = ActionOnlyNavDirections(R.id.toPayments)
  }
}
