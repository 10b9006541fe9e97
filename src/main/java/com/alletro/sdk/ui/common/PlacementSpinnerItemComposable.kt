/*
 * Renders one placement as a row with a round image loaded from `item.imageUri`, its name above
 * its address, and an optional drop-down arrow. Theme colours and typography come from
 * `UiKit.components`. `isExpandable` controls whether the row reacts to taps, and the arrow
 * appears only when that flag and `isSelected` are both set.
 */
package com.alletro.sdk.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun PlacementSpinnerItemComposable(
    item: PlacementSpinnerItem,
    isExpandable: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    // When `isExpandable` is false the row gets no click handler, so `onClick` is never invoked.
    val modifier = if (isExpandable) {
        Modifier.clickable(onClick = onClick)
    } else {
        Modifier
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding is inside the size chain, so the image takes 16 + 56 + 16 = 88 dp of width.
        // The placeholder colour is drawn behind the circular crop and shows until a picture is
        // painted over it.
        AsyncImage(
            model = item.imageUri,
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .size(56.dp)
                .clip(CircleShape)
                .background(UiKit.components.themeColors().imagePlaceholder),
            contentScale = ContentScale.Crop,
        )
        // `weight(1f)` gives the text column all width left after the image and arrow, which keeps
        // the arrow pinned to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
        ) {
            Text(
                text = item.name,
                color = UiKit.components.themeColors().text.primary,
                style = UiKit.components.typography.h3
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.address,
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.body3
            )
        }
        // For example, selected with `isExpandable = false` shows no arrow, which matches a row
        // that cannot be tapped.
        if (isSelected && isExpandable) {
            Image(
                painter = painterResource(R.drawable.csdk_ic_drop_down),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.primary)
            )
        }
    }
}
