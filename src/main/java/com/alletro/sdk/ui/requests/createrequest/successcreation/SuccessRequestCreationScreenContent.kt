/*
 * Holds the success screen's top bar, the user's phone number and an optional final description.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class SuccessRequestCreationScreenContent(
    val topBarState: TopBarState,
    val userPhoneNumber: String,
    val finalDescription: String?,
) : ScreenContent
