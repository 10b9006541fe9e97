/*
 * Shows the action button for a placement whose payment status is Available, with the label picked
 * from that status: Dept shows the pay string and NoDept the top-up-account string.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.placements.placementslist.items.PlacementPaymentStatusItem
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun PaymentButton(
    placementPaymentStatusItem: PlacementPaymentStatusItem.Available,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    // The button is always enabled, and the text gets 16dp horizontal padding and none vertically.
    UiKit.components.ButtonPrimary(
        modifier = modifier,
        enabled = true,
        text = stringResource(
            when (placementPaymentStatusItem) {
                is PlacementPaymentStatusItem.Available.Dept -> {
                    R.string.scr_any_btn_pay
                }

                // NoDept is matched without `is`, so it is a single object; together with Dept it
                // covers every Available case, as this when expression requires.
                PlacementPaymentStatusItem.Available.NoDept -> {
                    R.string.scr_any_lbl_top_up_account
                }
            }
        ),
        textModifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        onClick = onClicked
    )
}
