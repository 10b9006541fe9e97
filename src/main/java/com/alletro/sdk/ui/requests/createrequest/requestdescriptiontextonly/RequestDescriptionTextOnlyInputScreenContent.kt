/*
 * Holds the state of the text-only request description screen: its top bar and the single
 * description text field.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly

import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class RequestDescriptionTextOnlyInputScreenContent(
    val topBarState: TopBarState,
    val descriptionTextFieldState: TextFieldState,
) : ScreenContent
