/*
 * Draws a checkbox followed by a text label in one row, where a tap on the box or on the rest of
 * the row reports the new checked value through onCheckedChange. The component holds no checked
 * state of its own and only reads state.isChecked and state.name, so the box changes only when the
 * caller passes in an updated state.
 */
package com.alletro.sdk.ui.base.inputfield.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun SimpleCheckbox(
    state: SimpleCheckBoxState,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so that the same interaction source survives recomposition and is shared by the
    // row's click handler and the Checkbox.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Row(
        modifier = modifier.clickableWithoutIndication(interactionSource = interactionSource) {
            // Sends the inverse of the current value (false gives true), so a tap on the label
            // reports the same value that the Checkbox reports.
            onCheckedChange(!state.isChecked)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = state.isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(24.dp),
            interactionSource = interactionSource,
            colors = UiKit.components.defaultCheckboxColors
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = state.name,
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.body3
        )
    }
}
