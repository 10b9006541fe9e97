/*
 * Renders one meter's card on the account details screen: a header row with the meter's name, an
 * optional number and a history icon, followed by label/value rows drawn by SimpleRowInfo. The
 * item's isActive flag chooses between a single not-active notice and four reading rows. Tapping
 * the icon passes the item's id to the caller's callback, and the composable holds no state of its
 * own.
 */
package com.alletro.sdk.ui.accountdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.theme.UiKit

/**
 * Output depends only on its two arguments, so the card recomposes whenever a new
 * meterAccountInfoScreenItem is passed in.
 */
@Composable
internal fun MeterItemAccountInfoScreenComposable(
    meterAccountInfoScreenItem: MeterAccountInfoScreenItem,
    onMeterHistoryButtonClicked: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // The icon has no weight, so it keeps its 24dp and the weighted texts share the rest of
        // the width: with a number present the name gets 1/2.5 = 40% and the number 60%, and
        // without one the name takes all of it.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = meterAccountInfoScreenItem.name,
                color = UiKit.components.themeColors().text.primary,
                style = UiKit.components.typography.h2,
                modifier = Modifier.weight(1f)
            )
            // When number is null no second text is emitted, which lets the name cell widen to
            // fill the row.
            meterAccountInfoScreenItem.number?.let {
                Text(
                    text = "\u2116${meterAccountInfoScreenItem.number}",
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h2,
                    modifier = Modifier.weight(1.5f),
                    textAlign = TextAlign.Center
                )
            }
            // A null contentDescription leaves the icon unlabeled for accessibility services, and
            // the 5dp top padding moves it down from the row's Top alignment.
            Image(
                painter = painterResource(id = R.drawable.csdk_ic_history),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .size(24.dp)
                    .clickableWithRipple(
                        radius = 16.dp,
                        color = UiKit.components.themeColors().button.rippleSecondary
                    ) { onMeterHistoryButtonClicked(meterAccountInfoScreenItem.id) },
                colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.enabledPrimary)
            )
        }
        // Weighted modifiers shared by the title and value cells of every info row
        val firstElementModifier = Modifier.weight(1f)
        val secondElementModifier = Modifier.weight(1f)
        // The inactive branch shows only the notice title with an empty value, so it lays out with
        // the same title/value split as the reading rows.
        if (!meterAccountInfoScreenItem.isActive) {
            SimpleRowInfo(
                title = stringResource(id = R.string.scr_account_info_lbl_meter_not_active),
                value = "",
                titleModifier = firstElementModifier,
                valueModifier = secondElementModifier
            )
        } else {
            // The active branch always shows four rows in a fixed order (date, last readings,
            // previous readings, consumption), passing the item's string values through unchanged.
            SimpleRowInfo(
                title = stringResource(id = R.string.scr_account_info_lbl_last_readings_date),
                value = meterAccountInfoScreenItem.lastReadingsDateTime,
                titleModifier = firstElementModifier,
                valueModifier = secondElementModifier,
            )
            SimpleRowInfo(
                title = stringResource(id = R.string.scr_account_info_lbl_last_readings_cubic_meters),
                value = meterAccountInfoScreenItem.lastReadings,
                titleModifier = firstElementModifier,
                valueModifier = secondElementModifier
            )
            SimpleRowInfo(
                title = stringResource(id = R.string.scr_account_info_lbl_previous_readings),
                value = meterAccountInfoScreenItem.previousReadings,
                titleModifier = firstElementModifier,
                valueModifier = secondElementModifier
            )
            SimpleRowInfo(
                title = stringResource(id = R.string.scr_account_info_lbl_consumption),
                value = meterAccountInfoScreenItem.consumption,
                titleModifier = firstElementModifier,
                valueModifier = secondElementModifier
            )
        }
    }
}
