/*
 * Events the rate-request sheet emits: a new rating, a close-request click, or a comment
 * text-field event wrapped for forwarding.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent

sealed class RateRequestBottomSheetEvent {

    class RatingChanged(val newRating : Int) : RateRequestBottomSheetEvent()

    object CloseRequestButtonClicked : RateRequestBottomSheetEvent()

    class CommentTextFieldEvent(val textFieldEvent : TextFieldEvent) : RateRequestBottomSheetEvent()

}
