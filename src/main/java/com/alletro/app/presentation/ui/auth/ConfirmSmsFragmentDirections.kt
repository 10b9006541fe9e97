/*
 * Exposes a single navigation action, toLogin, with no arguments. The private constructor leaves
 * the companion factory as the only entry point.
 */
package com.alletro.app.presentation.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alletro.app.R

class ConfirmSmsFragmentDirections private constructor() {
  companion object {
    fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)
  }
}
