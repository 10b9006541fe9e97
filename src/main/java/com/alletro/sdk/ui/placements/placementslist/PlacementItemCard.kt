/*
 * Draws one placement as a card in the placements list and turns taps on its parts into
 * PlacementItemEvent values for the caller's callback. PlacementItemCard stacks a tappable header,
 * an optional management company block and a footer of action buttons, with dividers between them.
 * PlacementItemHeader and PlacementItemFooter are private pieces that read the same PlacementItem.
 * Each event carries the id of the placement or management company that was tapped, and the card
 * keeps no state, so the caller decides what each tap does. The footer shows each action only when
 * the item's status or flags allow it.
 */
package com.alletro.sdk.ui.placements.placementslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.placements.PaymentButton
import com.alletro.sdk.ui.placements.PaymentStatusText
import com.alletro.sdk.ui.placements.TransmitReadingsButton
import com.alletro.sdk.ui.placements.placementslist.PlacementsScreenEvent.PlacementItemEvent
import com.alletro.sdk.ui.placements.placementslist.items.PlacementItem
import com.alletro.sdk.ui.placements.placementslist.items.PlacementPaymentStatusItem
import com.alletro.sdk.ui.theme.UiKit

@Suppress("LongMethod")
@Composable
internal fun PlacementItemCard(
    placementItem: PlacementItem,
    modifier: Modifier = Modifier,
    onPlacementItemEvent: (PlacementItemEvent) -> Unit
) {
    // The card itself sends no event; only the header, the company block and the footer buttons
    // call onPlacementItemEvent. Because padding comes after clickableWithoutIndication, the 16.dp
    // side insets lie inside the card's click area.
    DefaultCard(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutIndication()
            .padding(horizontal = 16.dp)
    ) {
        Column {
            // The clickable sits on this Box, while the 16.dp padding is on the inner header, so
            // the whole padded strip reacts to a tap and its ripple covers the padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onPlacementItemEvent(
                            PlacementItemEvent.PlacementItemHeaderClicked(
                                placementItem.id
                            )
                        )
                    }
            ) {
                PlacementItemHeader(
                    placementItem = placementItem,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
            // The company block and the divider above it are drawn only when managementCompanyItem
            // is non-null. Otherwise the header is followed straight by the divider below.
            placementItem.managementCompanyItem?.let { managementCompanyItem ->
                Divider(
                    color = UiKit.components.themeColors().divider,
                    thickness = 1.dp
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onPlacementItemEvent(
                                PlacementItemEvent.ManagementCompanyClicked(
                                    managementCompanyItem.id
                                )
                            )
                        }
                        .padding(16.dp)
                ) {
                    Text(
                        text = managementCompanyItem.name,
                        color = UiKit.components.themeColors().text.primary,
                        style = UiKit.components.typography.h3
                    )
                    Text(
                        text = managementCompanyItem.address,
                        color = UiKit.components.themeColors().text.secondary,
                        style = UiKit.components.typography.body3
                    )
                }
            }
            // This divider is drawn in every case, so the footer is always set apart from
            // whichever block comes before it.
            Divider(
                color = UiKit.components.themeColors().divider,
                thickness = 1.dp
            )
            PlacementItemFooter(
                modifier = Modifier.padding(16.dp),
                placementItem = placementItem,
                onPlacementItemEvent = onPlacementItemEvent
            )
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun PlacementItemHeader(placementItem: PlacementItem, modifier: Modifier = Modifier) {
    // The 16.dp spacing puts a gap between image, text column and arrow, and centring keeps the
    // 56.dp image and 16.dp arrow lined up with the text block.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chain applies size, then clip, then background. The placeholder colour is therefore
        // clipped to the same 56.dp circle and shows behind the image while it loads or when it is
        // absent. Crop fills the circle without letterboxing.
        AsyncImage(
            model = placementItem.imageUri,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(UiKit.components.themeColors().imagePlaceholder),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the text column all width left over after the image, the arrow and the
        // gaps, which keeps the arrow at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = placementItem.name,
                color = UiKit.components.themeColors().text.primary,
                style = UiKit.components.typography.h3
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = placementItem.address,
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.body3
            )
        }
        Image(
            painter = painterResource(id = R.drawable.csdk_ic_right_arrow),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.secondary)
        )
    }
}

@Composable
private fun PlacementItemFooter(
    placementItem: PlacementItem,
    modifier: Modifier = Modifier,
    onPlacementItemEvent: (PlacementItemEvent) -> Unit
) {
    // spacedBy adds 16.dp only between children that are shown. Hidden sections leave no gap, and
    // if all three are hidden only the outer padding remains.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The payment row appears only for the Available status. Any other payment status shows
        // neither status text nor pay button here.
        if (placementItem.paymentStatus is PlacementPaymentStatusItem.Available) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PaymentStatusText(
                    paymentStatus = placementItem.paymentStatus
                )
                PaymentButton(
                    placementPaymentStatusItem = placementItem.paymentStatus,
                    onClicked = {
                        onPlacementItemEvent(
                            PlacementItemEvent.PayButtonClicked(placementItem.id)
                        )
                    }
                )
            }
        }
        // The transmit readings button is shown only when isTransmitReadingsAvailable is true, and
        // its tap sends the placement id.
        if (placementItem.isTransmitReadingsAvailable) {
            TransmitReadingsButton(
                modifier = Modifier.fillMaxSize(),
                onClicked = {
                    onPlacementItemEvent(
                        PlacementItemEvent.TransmitReadingsButtonClicked(placementItem.id)
                    )
                }
            )
        }
        // Comparing with false shows the button only when the value is exactly false. If the
        // property is nullable, null hides it as well.
        if (placementItem.isAnyAccountActive == false) {
            AddAccountsButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onPlacementItemEvent(
                        PlacementItemEvent.AddAccountsButtonClicked(placementItem.id)
                    )
                }
            )
        }
    }
}

/**
 * The add-accounts action is always enabled and takes its label from a string resource. Its click
 * is passed on unchanged as onClick.
 */
@Composable
private fun AddAccountsButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    UiKit.components.ButtonPrimary(
        modifier = modifier,
        enabled = true,
        text = stringResource(R.string.scr_placemenets_btn_add_personal_accounts),
        Modifier,
        onClick = onClick
    )
