/*
 * Shows a yes/no question as a title, a scrollable description and one or two answer buttons, and
 * reports the choice to the caller as the string "true" or "false". When required is true, only a
 * confirm button appears, so "true" is the only possible answer. Otherwise the screen offers yes
 * and no buttons.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.common.verticalScrollbar
import com.alletro.sdk.ui.requests.createrequest.SelectionButton
import com.alletro.sdk.ui.theme.UiKit

/**
 * The caller must parse the String passed to onClick, because answers are sent as text rather than
 * as a Boolean.
 */
@Composable
fun BooleanSelectionContent(
    title: String,
    description: String,
    onClick: (String) -> Unit,
    required: Boolean = true,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        val paddingValues = PaddingValues(16.dp)
        // One remembered state drives both verticalScroll and verticalScrollbar, so the bar
        // follows the text's real offset across recompositions.
        val scrollState = rememberScrollState()

        Text(
            text = title,
            modifier = Modifier.padding(paddingValues),
            style = UiKit.components.typography.h2,
            color = UiKit.components.themeColors().text.primary
        )

        // The large weight lets the description take almost all free space above the buttons
        Text(
            text = description,
            style = UiKit.components.typography.body1,
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .weight(10000f)
                .verticalScrollbar(scrollState),
            color = UiKit.components.themeColors().text.primary
        )

        // With the description weighted 10000f, this spacer gets only 1/10001 of the leftover
        // height.
        Spacer(modifier = Modifier.weight(1f))
        // The same "true" answer is labelled confirm or yes, depending on whether the question is
        // required.
        SelectionButton(
            text = stringResource(id = if (required) R.string.scr_any_lbl_confirm else R.string.scr_any_lbl_yes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(16.dp, 0.dp, 16.dp, 16.dp)),
            onClick = { onClick("true") },
        )
        // Only optional questions offer a negative answer.
        if (!required) {
            SelectionButton(
                text = stringResource(id = R.string.scr_any_lbl_no),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(16.dp, 0.dp, 16.dp, 16.dp)),
                onClick = { onClick("false") },
            )
        }
    }
}
