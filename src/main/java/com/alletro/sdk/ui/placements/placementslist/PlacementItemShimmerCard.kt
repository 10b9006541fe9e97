/*
 * Draws a loading placeholder shaped like a placement list item: a header row with a round avatar
 * shimmer, two text-bar shimmers and a trailing arrow, then a divider, then a 100dp footer of
 * shimmer blocks. The public card stacks the two private sections in that order inside
 * DefaultCard. The index is passed only to the footer, where its parity changes the layout.
 */
package com.alletro.sdk.ui.placements.placementslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.theme.UiKit

/**
 * IntrinsicSize.Max sizes the card to its content's largest intrinsic height, giving the
 * children's fillMaxHeight fractions a bounded height to divide.
 */
@Composable
fun PlacementItemShimmerCard(index: Int, modifier: Modifier = Modifier) = DefaultCard(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max)
        .padding(horizontal = 16.dp)
) {
    Column(modifier = Modifier) {
        PlacementItemHeaderShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )

        // The surrounding Column has no padding, so the divider spans the card edge to edge while
        // header and footer keep their 16dp inset.
        Divider(
            color = UiKit.components.themeColors().divider,
            thickness = 1.dp,
        )

        PlacementItemFooterShimmer(
            index = index,
            modifier = Modifier
                .padding(16.dp)
                .height(100.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun PlacementItemHeaderShimmer(modifier: Modifier = Modifier) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    UiKit.components.Shimmer(
        Modifier
            .size(56.dp)
            .clip(CircleShape)
    )
    Column(modifier = Modifier.weight(1f)) {
        // With widths of 0.6 and 0.8 and heights of 0.2 and 0.4 of the available space, this draws
        // a shorter, thinner bar above a wider, taller one.
        UiKit.components.Shimmer(
            Modifier
                .fillMaxWidth(0.6f)
                .fillMaxHeight(0.2f)
        )
        Spacer(Modifier.height(4.dp))
        UiKit.components.Shimmer(
            Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.4f)
        )
    }
    // The null content description leaves this arrow out of accessibility output.
    Image(
        painter = painterResource(id = R.drawable.csdk_ic_right_arrow),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.secondary)
    )
}

@Composable
private fun PlacementItemFooterShimmer(index: Int, modifier: Modifier = Modifier) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp)
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Even items get an extra leading shimmer block
        if (index % 2 == 0) {
            // The padding comes after weight, so it sits inside the weighted slot. Weights 1.25
            // and 1 split the row about 56% to 44%, and this block loses 24dp of its share to
            // leave a gap. On odd indexes the trailing block takes the whole width.
            UiKit.components.Shimmer(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.25f)
                    .padding(end = 24.dp)
            )
        }
        UiKit.components.Shimmer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(12.dp))
        )
    }
}
