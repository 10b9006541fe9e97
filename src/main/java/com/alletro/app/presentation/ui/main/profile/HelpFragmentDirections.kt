/*
 * Wraps the toFaq navigation action as NavDirections; the private constructor leaves only the
 * companion factory.
 */
package com.alletro.app.presentation.ui.main.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alletro.app.R

class HelpFragmentDirections private constructor() {
  companion object {
    fun toFaq(): NavDirections = ActionOnlyNavDirections(R.id.toFaq)
  }
}
