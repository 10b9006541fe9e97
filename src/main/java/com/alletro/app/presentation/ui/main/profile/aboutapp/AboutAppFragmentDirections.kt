/*
 * Wraps the toHistoryVersion and toConnectDeveloper action ids as argument-free NavDirections, and
 * the private constructor leaves only the companion factories.
 */
package com.alletro.app.presentation.ui.main.profile.aboutapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alletro.app.R

class AboutAppFragmentDirections private constructor() {
    companion object {
        fun toHistoryVersion(): NavDirections = ActionOnlyNavDirections(R.id.toHistoryVersion)

        fun toConnectDeveloper(): NavDirections = ActionOnlyNavDirections(R.id.toConnectDeveloper)

    }
}
