/*
 * Carries the email address and the target action into the email confirmation screen as a
 * parcelable navigation argument.
 */
package com.alletro.app.presentation.ui.auth.confirmation.email

import com.alletro.app.presentation.common.dialog.NavigationArguments
import com.alletro.app.presentation.ui.auth.confirmation.phone.TargetAction
import kotlinx.parcelize.Parcelize

@Parcelize
class EmailConfirmationArgs(
    val email: String,
    val targetAction: TargetAction,
) : NavigationArguments
