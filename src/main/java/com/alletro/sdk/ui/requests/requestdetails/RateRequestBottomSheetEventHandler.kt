/*
 * Turns each rate-request sheet event into either a new sheet state or a close-request callback.
 * The handler stores no sheet state. The caller passes in the current content and gets the result
 * back through callbacks, so it must pass the latest state in for the next event.
 */
package com.alletro.sdk.ui.requests.requestdetails

import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler

import javax.inject.Inject

internal class RateRequestBottomSheetEventHandler @Inject constructor(
    @JvmField val textFieldStateHandler: TextFieldStateHandler
) {

    fun handleEvent(
        state : RateRequestBottomSheetContent,
        rateRequestEvent : RateRequestBottomSheetEvent,
        onStateChanged: (RateRequestBottomSheetContent) -> Unit,
        onCloseRequestButtonClicked : (RateRequestBottomSheetContent) -> Unit
    ) {
        when (rateRequestEvent) {
            is RateRequestBottomSheetEvent.CommentTextFieldEvent -> {
                onStateChanged(
                    state.copy(
                        commentInputTextFieldState = textFieldStateHandler.handleEvent(
                            state.commentInputTextFieldState,
                            rateRequestEvent.textFieldEvent
                        )
                    )
                )
            }
            is RateRequestBottomSheetEvent.RatingChanged -> {
                // The rating is stored as given; for example, RatingChanged(4) yields a copy with
                // rating 4 and the comment field unchanged.
                onStateChanged(state.copy(rating = rateRequestEvent.newRating))
            }
            // The current state is passed through unchanged, so the close callback receives the
            // latest rating and comment.
            RateRequestBottomSheetEvent.CloseRequestButtonClicked -> {
                onCloseRequestButtonClicked(state)
            }
        }
    }

}
