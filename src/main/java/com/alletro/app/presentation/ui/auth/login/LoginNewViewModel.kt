package com.alletro.app.presentation.ui.auth.login

import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.presentation.common.navigation.fadeTransitionNavOptions

/**
 * Every entry button leads to the same destination. Separate handlers let one button be rerouted
 * without touching the fragment.
 */
class LoginNewViewModel : BaseViewModel() {

    fun onRegistrationButtonClicked() {
        navigateToTelegramLogin()
    }

    fun onTransmitReadingsButtonClicked() {
        navigateToTelegramLogin()
    }

    fun onPayUtilitiesButtonClicked() {
        navigateToTelegramLogin()
    }

    fun onReportAccidentButtonClicked() {
        navigateToTelegramLogin()
    }

    fun onLoginButtonClicked() {
        navigateToTelegramLogin()
    }

    /**
     * Fade options give this transition a cross-fade.
     */
    private fun navigateToTelegramLogin() {
        navigateTo(R.id.TelegramAuthFragment, navOptions = fadeTransitionNavOptions())
    }

}
