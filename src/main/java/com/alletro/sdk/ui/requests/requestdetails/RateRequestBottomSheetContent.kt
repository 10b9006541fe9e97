/*
 * State of the rate-request sheet: the request id, the chosen rating and the comment field,
 * replaced through copy on each change.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.screen.BottomSheetContent

internal data class RateRequestBottomSheetContent(
    val requestId: Int,
    val rating: Int,
    val commentInputTextFieldState: TextFieldState
) : BottomSheetContent()
