/*
 * Lays out an account details block in a column spaced 8 dp. The first child is a header row with
 * the title and, if given, a main value at the far end, both in h2 with the primary text color.
 * The caller's content comes below it.
 */
package com.alletro.sdk.ui.accountdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun AccountInfoBlockComposable(
    title: String,
    mainValue: String? = null,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = UiKit.components.typography.h2,
                color = UiKit.components.themeColors().text.primary
            )

            if (mainValue != null) {
                // The weighted spacer takes the row's leftover width, which pushes mainValue to
                // the end. With a null mainValue the title sits alone at the start.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = mainValue,
                    style = UiKit.components.typography.h2,
                    color = UiKit.components.themeColors().text.primary
                )
            }
        }

        // Each node that content emits becomes another child of this column, so it is also spaced
        // 8 dp.
        content()
    }
}
