/*
 * The sheet holds no state. Rating and comment come in through content, and each tap or edit goes
 * out as a RateRequestBottomSheetEvent, so nothing changes on screen until the caller updates
 * content. The close event carries no rating or comment, so whoever handles it must read both from
 * its own state.
 */
package com.alletro.sdk.ui.requests.requestdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.coroutines.flow.emptyFlow

/**
 * Number of stars drawn; a tapped star sends a rating from 1 to MAX_RATING.
 */
private const val MAX_RATING = 5

/**
 * Rating of a request before it is closed: stars, a comment and the close button.
 */
@Composable
internal fun RateRequestBottomSheet(
    content: RateRequestBottomSheetContent,
    modifier: Modifier = Modifier,
    onEvent: (RateRequestBottomSheetEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.scr_any_lbl_rate_work),
            style = UiKit.components.typography.h4,
        )
        // Star n is filled when n is at most the current rating, so rating 3 fills the first three
        // of five and rating 0 fills none. Tapping star n always sends n, even when it is already
        // the rating.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            (1..MAX_RATING).forEach { rating ->
                Image(
                    painter = painterResource(
                        if (rating <= content.rating) R.drawable.csdk_ic_star_filled else R.drawable.csdk_ic_star
                    ),
                    contentDescription = rating.toString(),
                    modifier = Modifier
                        .size(40.dp)
                        .clickableWithRipple { onEvent(RateRequestBottomSheetEvent.RatingChanged(rating)) },
                )
            }
        }
        // Positional arguments: the comment state, an empty flow so focus is never requested, at
        // least three lines, full width, and default keyboard options and actions.
        UiKit.components.DefaultTextField(
            content.commentInputTextFieldState,
            emptyFlow(),
            3,
            Modifier.fillMaxWidth(),
            KeyboardOptions.Default,
            KeyboardActions.Default,
        ) { onEvent(RateRequestBottomSheetEvent.CommentTextFieldEvent(it)) }
        // Always enabled, so the close event can be sent with no star chosen; the second Modifier
        // applies to the label only.
        UiKit.components.ButtonPrimary(
            Modifier.fillMaxWidth(),
            true,
            stringResource(R.string.scr_any_btn_close_request),
            Modifier,
        ) { onEvent(RateRequestBottomSheetEvent.CloseRequestButtonClicked) }
    }
}
