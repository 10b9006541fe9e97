/*
 * Sets up the shared phone/email confirmation view model for email. The argument's email becomes a
 * single email credential, its target action is passed through, and the repositories, context,
 * service and mapper go to the base class unchanged. It also exposes the email as LiveData for the
 * screen's card title.
 */
package com.alletro.app.presentation.ui.auth.confirmation.email

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.auth.confirmation.AuthResultToUserMapper
import com.alletro.app.presentation.ui.auth.confirmation.PhoneEmailConfirmationViewModel
import com.alletro.app.presentation.ui.auth.registration.Credential
import com.alletro.app.services.AuthService

class EmailConfirmationViewModel(
    authRepository: AuthRepository,
    userRepository: UserRepository,
    context: Context,
    args: EmailConfirmationFragmentArgs,
    authService: AuthService,
    authResultToUserMapper: AuthResultToUserMapper,
) : PhoneEmailConfirmationViewModel(
    authRepository = authRepository,
    context = context,
    targetAction = args.value.targetAction,
    authService = authService,
    authResultToUserMapper = authResultToUserMapper,
    credential = Credential.Single.Email(args.value.email),
    userRepository = userRepository
) {

    /**
     * Set once from the arguments and never updated in this class.
     */
    private val _emailText = MutableLiveData<String>(args.value.email)
    val emailText: LiveData<String> = _emailText
}
