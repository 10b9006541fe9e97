/*
 * Handles the sign-in screen's Telegram, Max and alternative-login actions, reporting results to
 * the view as one-shot Event values on LiveData. Telegram sign-in first checks that this app
 * resolves its own login deep link. If it does not, a dialog offers a settings command; otherwise
 * a link is fetched from the repository. Fetch failures show a retry dialog that reruns the same
 * method.
 */
package com.alletro.app.presentation.ui.auth.telegram

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.utils.Event
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.presentation.common.navigation.fadeTransitionNavOptions

class TelegramAuthViewModel(
    private val authRepository: AuthRepository,
    private val context: Context
) : BaseViewModel() {
    /**
     * Carries the Telegram link after the https scheme is prepended; each Event is meant to be
     * handled once by the observer.
     */
    private val _openLinkCommand = MutableLiveData<Event<String>>()
    val openLinkCommand: LiveData<Event<String>> = _openLinkCommand

    private val _tryOpenDeepLinksSettingsCommand = MutableLiveData<Event<Unit>>()
    val tryOpenDeepLinksSettingsCommand: LiveData<Event<Unit>> = _tryOpenDeepLinksSettingsCommand

    private val _openMaxLinkCommand = MutableLiveData<Event<String>>()
    val openMaxLinkCommand: LiveData<Event<String>> = _openMaxLinkCommand

    fun onTelegramSignInButtonClicked() = tryGetTelegramSignInLinkAsync()

    fun onMaxSignInButtonClicked() {
        withLoadingAsync {
            val result = authRepository.getMaxSignInLink()
            // getOrThrow runs only after isSuccess, so it returns the link instead of throwing.
            if (result.isSuccess) _openMaxLinkCommand.value = Event(result.getOrThrow())
            showRetryDialogOnFailure(result, ::onMaxSignInButtonClicked)
        }
    }

    fun onAlternativeLoginButtonClicked() = navigateTo(R.id.PhoneEmailInputFragment,
        navOptions = fadeTransitionNavOptions())

    // Checks whether this app is among the handlers of the login deep link
    private fun isAppLinkVerified(context: Context): Boolean {
        val packageManager = context.packageManager
        val domain = context.getString(R.string.DEEP_LINK_HOST)

        // The query uses the configured host with the /login path and the BROWSABLE category.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://$domain/login"))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        // MATCH_DEFAULT_ONLY limits the results to activities that also accept CATEGORY_DEFAULT.
        val resolvedActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        if (resolvedActivities.isEmpty()) return false

        return resolvedActivities.any { it.activityInfo.packageName == context.packageName }
    }

    private fun tryGetTelegramSignInLinkAsync() {
        withLoadingAsync {

            // The check runs before any network request, so no link is fetched while this app is
            // not among the handlers.
            if (!isAppLinkVerified(context)) {
                showDialog {
                    this.title = "Обработка ссылок"
                    this.message = "Для корректной работы входа через Telegram, " +
                            "пожалуйста, включите обработку ссылки mob.service.example в разделе " +
                            "\"По умолчанию\""
                    this.confirmButton("Настройки") { _tryOpenDeepLinksSettingsCommand.value = Event(Unit) }
                    this.declineButton("Отмена")
                }
                // Nothing is fetched here; the user must tap sign-in again after changing
                // settings.
                return@withLoadingAsync
            }

            val result = authRepository.getTelegramSignInLink()
            // The repository value is used without a scheme, so https is prepended here.
            if (result.isSuccess) _openLinkCommand.value = Event("https://${result.getOrThrow()}")
            showRetryDialogOnFailure(result, ::tryGetTelegramSignInLinkAsync)
        }
    }
}
