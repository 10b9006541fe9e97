/*
 * Keeps one composable content lambda for a Row-scoped slot, so every use shares the same
 * instance. It draws the add-new-account label in the secondary pressed button colour and button
 * typography.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

internal object AddAccountButtonSingletons {
    /**
     * The RowScope receiver supplies align(CenterVertically); fillMaxWidth with TextAlign.Center
     * centres the label horizontally across the whole row.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.scr_add_account_lbl_add_new_account),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth(),
            color = UiKit.components.themeColors().button.pressedSecondary,
            style = UiKit.components.typography.button,
            textAlign = TextAlign.Center
        )
    }
}
