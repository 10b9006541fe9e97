/*
 * A Compose block that shows a title, a scrollable description, a one-line text field and a
 * continue button in one column. The field's text lives in a local state that starts as a copy of
 * textFieldState. Edits that pass the optional validator are written to that local state. The
 * button passes its text to onClick.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.emptyFlow
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.common.verticalScrollbar
import com.alletro.sdk.ui.requests.createrequest.SelectionButton
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun TextSelectionContent(
    title: String,
    description: String,
    onClick: (String) -> Unit,
    required: Boolean = true,
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    validator: Regex? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    Column(modifier) {
        val contentPadding = PaddingValues(16.dp)

        val descriptionScrollState = rememberScrollState()

        // Remembered once, so a later textFieldState argument reaches this copy only through the
        // LaunchedEffect below; the field reads and writes this copy, so typing does not need the
        // caller to feed state back.
        val textFieldStateInner = remember { mutableStateOf(textFieldState) }
        // Take label, text and required flag from the incoming state whenever it changes
        LaunchedEffect(textFieldState) {
            // Only label, text and isRequired are taken from the new argument; other fields keep
            // their local values, and any text the user typed is replaced by the incoming text.
            textFieldStateInner.value = textFieldStateInner.value.copy(
                label = textFieldState.label,
                text = textFieldState.text,
                isRequired = textFieldState.isRequired,
            )
        }

        Text(
            text = title,
            modifier = Modifier
                .padding(contentPadding),
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.h2,
        )

        // Its weight of 10_000 against the Spacer's 1 gives the description nearly all spare
        // height, so a long description scrolls inside its box instead of pushing the field and
        // button off screen.
        Text(
            text = description,
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(descriptionScrollState)
                .weight(10_000F, fill = true)
                .verticalScrollbar(descriptionScrollState),
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.body1,
        )

        // This Spacer gets only a small share of the spare height.
        Spacer(modifier = Modifier.weight(1F))

        UiKit.components.DefaultTextField(
            textFieldStateInner.value,
            emptyFlow(),
            lines = 1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                ),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions.Default,
            onEvent = { event ->
                if (event is TextFieldEvent.TextChanged) {
                    // Regex.matches needs the whole text to match, and a rejected edit leaves the
                    // state unchanged, so the keystroke is dropped: with Regex("\\d*"), typing
                    // "12a" after "12" keeps "12".
                    if (validator == null || validator.matches(event.text)) {
                        textFieldStateInner.value = textFieldStateInner.value.copy(
                            text = event.text,
                        )
                    }
                }
            }
        )

        // The button is enabled when the field is optional or its text is not the empty string; a
        // text of only spaces still enables it.
        SelectionButton(
            text = stringResource(R.string.scr_any_btn_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                ),
            isEnabled = !required || textFieldStateInner.value.text != "",
            onClick = {
                onClick(textFieldStateInner.value.text)
            },
        )
    }
}
