/*
 * Adapts the shared phone/email confirmation view model to phone numbers. It passes its injected
 * dependencies straight through and derives the two screen-specific inputs from the navigation
 * arguments.
 */
package com.alletro.app.presentation.ui.auth.confirmation.phone

import android.content.Context

import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.ui.auth.confirmation.AuthResultToUserMapper
import com.alletro.app.presentation.ui.auth.confirmation.PhoneEmailConfirmationViewModel
import com.alletro.app.presentation.ui.auth.registration.Credential
import com.alletro.app.services.AuthService

/**
 * Both screen-specific inputs come from the same PhoneConfirmationArgs: its target action is
 * passed unchanged, and its phone number is wrapped as a Credential.Single.Phone.
 */
class PhoneConfirmationViewModel(
    authRepository: AuthRepository,
    userRepository: UserRepository,
    context: Context,
    args: PhoneConfirmationFragmentArgs,
    authService: AuthService,
    authResultToUserMapper: AuthResultToUserMapper
) : PhoneEmailConfirmationViewModel(
    authRepository = authRepository,
    context = context,
    userRepository = userRepository,
    targetAction = args.value.targetAction,
    authService = authService,
    authResultToUserMapper = authResultToUserMapper,
    credential = Credential.Single.Phone(args.value.phoneNumber),
)
