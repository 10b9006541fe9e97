/*
 * Builds argument-free navigation actions from the profile screen, each wrapping one action id
 * from R.
 */
package com.alletro.app.presentation.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alletro.app.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun toPersonalInfo(): NavDirections = ActionOnlyNavDirections(R.id.toPersonalInfo)

    fun toHelp(): NavDirections = ActionOnlyNavDirections(R.id.toHelp)

    fun toAboutApp(): NavDirections = ActionOnlyNavDirections(R.id.toAboutApp)

    fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)

    fun toUserNotificationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.toUserNotificationSettings)
  }
}
