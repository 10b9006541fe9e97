/*
 * Renders the payment status text inside a Row, taking whatever width the other row children
 * leave. A Dept status shows its amountRubles string in the primary colour and inputAmount style.
 * NoDept shows a fixed no-debts message in the secondary colour and comment style.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.placements.placementslist.items.PlacementPaymentStatusItem
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun RowScope.PaymentStatusText(
    paymentStatus: PlacementPaymentStatusItem.Available
) {
    // weight(1f) is only available in RowScope, which is why this is an extension function. Both
    // branches share this modifier, so the 4dp end gap before the next sibling is the same in each
    // case.
    val modifier = Modifier
        .weight(1f)
        .padding(end = 4.dp)
    when (paymentStatus) {
        is PlacementPaymentStatusItem.Available.Dept -> {
            // Because the weight caps the width, a long amount is cut off with an ellipsis rather
            // than pushing siblings out of the row.
            Text(
                text = paymentStatus.amountRubles,
                modifier = modifier,
                color = UiKit.components.themeColors().text.primary,
                overflow = TextOverflow.Ellipsis,
                style = UiKit.components.typography.inputAmount,
            )
        }

        PlacementPaymentStatusItem.Available.NoDept -> {
            Text(
                text = stringResource(R.string.scr_placements_lbl_no_debts_message),
                modifier = modifier,
                color = UiKit.components.themeColors().text.secondary,
                overflow = TextOverflow.Ellipsis,
                style = UiKit.components.typography.comment
            )
        }
    }
}
