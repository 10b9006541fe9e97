/*
 * Draws one title-and-value line: the title on the left, an 8 dp gap, then the value right-aligned
 * in its own column; nothing at all is drawn when the value is null.
 */
package com.alletro.sdk.ui.accountdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alletro.sdk.ui.theme.UiKit

@Composable
fun SimpleRowInfo(
    title: String,
    value: String?,
    modifier: Modifier = Modifier,
    titleTextColor: Color = UiKit.components.themeColors().text.primary,
    valueTextColor: Color = UiKit.components.themeColors().text.primary,
    titleModifier: Modifier? = null,
    valueModifier: Modifier? = null
) {
    // A null value hides the whole row, title included, so callers can pass optional fields
    // straight in without checking them first.
    if (value != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A caller-supplied titleModifier replaces the default weight, so the title then takes
            // only its own measured width instead of a share of the free space.
            Text(
                modifier = titleModifier?.align(alignment = Alignment.Top)
                    ?: Modifier
                        .weight(weight = 1f)
                        .align(alignment = Alignment.Top),
                text = title,
                color = titleTextColor,
                style = UiKit.components.typography.body3
            )

            Spacer(modifier = Modifier.width(8.dp))

            // By default weights 1 and 2 split the width left after the spacer, so 300 dp gives
            // the title 100 dp and the value 200 dp; bottom alignment keeps a short value level
            // with the last line of a wrapped title.
            Text(
                modifier = valueModifier?.align(alignment = Alignment.Bottom)
                    ?: Modifier
                        .weight(weight = 2f)
                        .align(alignment = Alignment.Bottom),
                text = value,
                color = valueTextColor,
                textAlign = TextAlign.End,
                style = UiKit.components.typography.body3
            )
        }
    }
}
