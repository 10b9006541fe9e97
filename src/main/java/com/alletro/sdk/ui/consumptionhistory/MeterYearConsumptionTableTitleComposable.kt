/*
 * Draws one header row for a year's consumption table: a localized title that includes the year,
 * with a tinted download icon beside it. Tapping the icon hands the same year string back through
 * the caller's callback, so the caller decides what gets downloaded.
 */
package com.alletro.sdk.ui.consumptionhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.common.clickableSingle
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun MeterYearConsumptionTableTitleComposable(
    year: String,
    onDownloadButtonClicked: (String) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        val title = stringResource(
            R.string.scr_consumption_history_lbl_consumption_history_period,
            year
        )
        // Weight 1f lets the title take all width left after the 24dp icon, so a long title wraps
        // instead of pushing the icon out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.h5
        )
        // Unbounded with a 16dp radius, the ripple reaches 4dp past each edge of the 24dp icon,
        // whose half-width is 12dp.
        val rippleIndication = ripple(
            bounded = false,
            radius = 16.dp,
            color = UiKit.components.themeColors().button.rippleSecondary
        )
        Image(
            painter = painterResource(R.drawable.csdk_ic_download),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableSingle(
                    indication = rippleIndication,
                    onClick = remember(year, onDownloadButtonClicked) {
                        { onDownloadButtonClicked(year) }
                    }
                ),
            colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.enabledPrimary)
        )
    }
}
