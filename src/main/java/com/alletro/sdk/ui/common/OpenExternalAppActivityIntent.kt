/*
 * Turns an OpenLinkCommand into what is needed to start another app. Web links and addresses are
 * viewed, e-mail goes to SENDTO, and phone numbers open the dialer without calling.
 */
package com.alletro.sdk.ui.common

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.alletro.sdk.R
import com.alletro.sdk.services.link.OpenLinkCommand

/**
 * What to start for a link: the intent action, its uri and the text shown when no app handles it.
 */
internal class OpenExternalAppActivityIntent(
    val action: String,
    val uri: Uri,
    @StringRes val messageOnActivityNotFoundStringRes: Int,
) {
    companion object {
        /**
         * This is an expression when with no else, so a new OpenLinkCommand subtype needs a branch
         * here before the code compiles again. A web link that nothing can open falls back to the
         * generic error text.
         */
        fun from(command: OpenLinkCommand) = when (command) {
            is OpenLinkCommand.Url -> OpenExternalAppActivityIntent(
                Intent.ACTION_VIEW, command.urlUri, R.string.scr_any_lbl_something_went_wrong_try_later
            )
            is OpenLinkCommand.Email -> OpenExternalAppActivityIntent(
                Intent.ACTION_SENDTO, command.emailUri, R.string.scr_any_lbl_app_for_sending_email_not_found
            )
            is OpenLinkCommand.Address -> OpenExternalAppActivityIntent(
                Intent.ACTION_VIEW, command.addressUri, R.string.scr_any_lbl_app_for_address_view_not_found
            )
            is OpenLinkCommand.PhoneNumber -> OpenExternalAppActivityIntent(
                Intent.ACTION_DIAL, command.phoneNumberUri, R.string.scr_any_lbl_app_for_calls_or_sending_messages_not_found
            )
        }
    }
}
