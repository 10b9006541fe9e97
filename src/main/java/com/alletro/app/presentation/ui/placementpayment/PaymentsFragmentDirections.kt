/*
 * Builds argument-free navigation directions for the toFilter and toPlacementPayment actions; the
 * private constructor leaves only the companion functions to call.
 */
package com.alletro.app.presentation.ui.placementpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alletro.app.R

class PaymentsFragmentDirections private constructor() {
  companion object {
    fun toFilter(): NavDirections = ActionOnlyNavDirections(R.id.toFilter)

    fun toPlacementPayment(): NavDirections = ActionOnlyNavDirections(R.id.toPlacementPayment)
  }
}
