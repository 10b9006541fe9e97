/*
 * Renders a titled single-choice dropdown field in Compose: a title row, a Spinner showing the
 * chosen item or a placeholder, and a divider underneath. User actions go out only through
 * onSpinnerEvent. Tapping the collapsed field sends SpinnerEvent.Clicked, and tapping a list row
 * sends SpinnerEvent.Selected with that row's item. The look follows spinnerState: isValid
 * switches the title, selected text and divider to the error color, isRequired adds an asterisk,
 * and isExpandable controls both the click handler and the drop-down icon.
 */
package com.alletro.sdk.ui.requests.editrequest

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.inputfield.spinner.SimpleSpinnerItem
import com.alletro.sdk.ui.base.inputfield.spinner.Spinner
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.createaccount.SpinnerEvent
import com.alletro.sdk.ui.theme.UiKit

/**
 * T must be a SimpleSpinnerItem so that its name can be shown, both for the current selection and
 * for every list row.
 */
@Composable
fun <T : SimpleSpinnerItem> SimpleSpinner(
    title: String,
    placeholder: String,
    spinnerState: SpinnerState<T>,
    modifier: Modifier = Modifier,
    onSpinnerEvent: (SpinnerEvent<T>) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // The title uses the secondary text color while the field is valid and the error color
            // when it is not.
            Text(
                text = title,
                color = if (spinnerState.isValid) {
                    UiKit.components.themeColors().text.secondary
                } else {
                    UiKit.components.themeColors().text.error
                },
                style = UiKit.components.typography.body3
            )
            // The asterisk uses the primary button color, not the error color, so it looks the
            // same whether or not the field is valid.
            if (spinnerState.isRequired) {
                Text(
                    text = " *",
                    color = UiKit.components.themeColors().button.enabledPrimary,
                    style = UiKit.components.typography.h7
                )
            }
        }
        // The clip is applied before clickable so that the tap ripple stays inside the 8 dp
        // rounded corners. The modifier is a var because clickable is added only when the field
        // can expand.
        var modifierClip = Modifier.clip(RoundedCornerShape(8.dp))
        // A field that cannot expand gets no click handler, so tapping it sends no Clicked event.
        // The drop-down icon below is hidden under the same condition.
        if (spinnerState.isExpandable) {
            // Keying on onSpinnerEvent means the lambda is rebuilt only when the caller passes a
            // new handler, so the clickable modifier stays the same across recompositions.
            val htmlCallback = remember(onSpinnerEvent) {
                {
                    onSpinnerEvent.invoke(SpinnerEvent.Clicked())
                }
            }
            modifierClip = modifierClip.clickable(onClick = htmlCallback)
        }
        // Spinner also gets onSpinnerEvent directly, alongside the Clicked and Selected events
        // sent from this function. The list container has 16 dp side padding and 32 dp bottom
        // padding, and its height is capped at 300 dp.
        Spinner(
            spinnerState = spinnerState,
            itemsVerticalArrangement = Arrangement.spacedBy(8.dp),
            selectedContent = { selectedItem ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weight 1f gives the text the remaining width, so the 24 dp icon keeps
                        // its size at the end. When selectedItem is null, the placeholder is shown
                        // in the same valid or error color.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .height(IntrinsicSize.Min),
                            text = selectedItem?.name ?: placeholder,
                            color = if (spinnerState.isValid) {
                                UiKit.components.themeColors().text.primary
                            } else {
                                UiKit.components.themeColors().text.error
                            },
                            style = UiKit.components.typography.body3
                        )
                        if (spinnerState.isExpandable) {
                            Image(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(R.drawable.csdk_ic_drop_down),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(
                                    UiKit.components.themeColors().text.primary
                                )
                            )
                        }
                    }
                }
            },
            spinnerItemContent = { requestKindSpinnerItem ->
                val htmlCallback = remember(onSpinnerEvent, requestKindSpinnerItem) {
                    {
                        // The item is also a remember key, so each row's lambda captures its own
                        // item. Keying on the handler alone would keep the first captured item
                        // when a row is reused for a different one.
                        onSpinnerEvent.invoke(SpinnerEvent.Selected(requestKindSpinnerItem))
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = htmlCallback),
                    contentAlignment = Alignment.TopStart
                ) {
                    // List rows set no explicit color, unlike the selected text, so entries do not
                    // turn red when the field is invalid.
                    Text(
                        text = requestKindSpinnerItem.name,
                        style = UiKit.components.typography.body3
                    )
                }
            },
            modifier = modifierClip,
            spinnerContainerModifier = Modifier
                .padding(top = 0.dp, start = 16.dp, end = 16.dp, bottom = 32.dp)
                .heightIn(max = 300.dp),
            onSpinnerEvent = onSpinnerEvent
        )
        // The divider uses inlineColor while the field is valid and the error color otherwise,
        // matching the title's valid and error states.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = if (spinnerState.isValid) {
                UiKit.components.themeColors().inlineColor
            } else {
                UiKit.components.themeColors().text.error
            }
        )
    }
}
