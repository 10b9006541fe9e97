/*
 * State for the screen where the applicant confirms their full name: a top bar and the name text
 * field's state.
 */
package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation

import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

internal data class ApplicantFullNameConfirmationScreenContent(
    val topBarState: TopBarState,
    val fullNameTextFieldState: TextFieldState,
) : ScreenContent
