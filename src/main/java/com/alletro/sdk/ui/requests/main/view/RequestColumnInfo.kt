/*
 * Shows a labelled value as two stacked texts: the title in secondary colour with the comment
 * style, above the value in the body3 style.
 */
package com.alletro.sdk.ui.requests.main.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun RequestColumnInfo(
    title: String,
    value: String?,
    modifier: Modifier = Modifier,
) {
    // A null value renders nothing, not even the title, so callers can pass optional fields
    // unchecked; an empty string still renders both texts.
    if (value != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.comment,
            )

            Text(
                text = value,
                style = UiKit.components.typography.body3
            )
        }
    }
}
