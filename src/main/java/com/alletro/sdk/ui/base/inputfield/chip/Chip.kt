/*
 * Draws one chip: a clickable card holding the item's name and then a small round close icon, laid
 * out in a row. The card owns the only click handler, so a tap anywhere on the chip, icon
 * included, calls onClick.
 */
package com.alletro.sdk.ui.base.inputfield.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.requests.main.ChipItem
import com.alletro.sdk.ui.theme.UiKit

/**
 * The caller's modifier goes to the outer card only; inner elements use fixed sizes.
 */
@Composable
fun Chip(
    chipItem: ChipItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    DefaultCard(
        modifier = modifier,
        onClick = onClick
    ) {
        // Vertical centring keeps the label and the 16dp icon on one line whatever the text
        // height.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = chipItem.name,
                style = UiKit.components.typography.body7,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // RoundedCornerShape(100) means 100 percent corners, so the box wraps its 16dp image
            // as a circle filled with the primary text colour.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(100))
                    .background(UiKit.components.themeColors().text.primary)
            ) {
                // The tint uses the theme background colour so the glyph stands out against the
                // circle; a null contentDescription leaves it unannounced by accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.csdk_ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(UiKit.components.themeColors().background)
                )
            }
        }
    }
}
