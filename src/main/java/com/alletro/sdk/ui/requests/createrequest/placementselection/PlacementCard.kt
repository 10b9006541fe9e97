/*
 * Renders one tappable card for a placement, with a circular thumbnail loaded from the item's
 * imagePath beside its name and address. All colors and text styles come from UiKit theme lookups,
 * and taps go straight to the caller's onClick through DefaultCard.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun PlacementCard(
    placementSelectionItem: PlacementSelectionItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The secondary button color is copied with alpha 1f, so the card background is always fully
    // opaque whatever alpha the theme gives it.
    DefaultCard(
        modifier = modifier,
        indication = LocalIndication.current,
        backgroundColor = UiKit.components.themeColors().button.enabledSecondary.copy(alpha = 1f),
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.padding(all = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Clip comes before background, so the placeholder color is drawn as a 56 dp circle
            // behind the image while it loads. A null contentDescription marks the image as
            // decorative.
            AsyncImage(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(size = 56.dp)
                    .background(color = UiKit.components.themeColors().imagePlaceholder),
                model = placementSelectionItem.imagePath,
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(width = 12.dp))

            // In a Row, fillMaxWidth only takes the width left after the 56 dp image and the 12 dp
            // gap.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = placementSelectionItem.name,
                    style = UiKit.components.typography.h4,
                    color = UiKit.components.themeColors().text.primary,
                )
                // Neither text sets a line limit, so a long name or address wraps and makes the
                // card taller.
                Text(
                    text = placementSelectionItem.address,
                    style = UiKit.components.typography.body2,
                    color = UiKit.components.themeColors().text.secondary,
                )
            }

        }
    }
}
