/*
 * Offers two toolbar controls, one with an icon and one with text. Both take their colours from
 * the `UiKit` theme and report taps through `onClick` with a ripple.
 */
package com.alletro.sdk.ui.base.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.base.text.AutoSizeText
import com.alletro.sdk.ui.theme.UiKit

/**
 * A fixed 24 dp icon. The ripple colour always comes from the theme's `onMainBackgroundColor`,
 * even when a different `tintColor` is passed for the icon.
 */
@Composable
fun ToolbarButton(@DrawableRes iconRes: Int, tintColor: Color = UiKit.components.themeColors().onMainBackgroundColor, onClick: () -> Unit) {
    // The 18 dp radius given to `clickableWithRipple` is wider than the icon's 12 dp half-width.
    Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier
            .size(24.dp)
            .clickableWithRipple(radius = 18.dp, color = UiKit.components.themeColors().onMainBackgroundColor) { onClick() },
        colorFilter = ColorFilter.tint(tintColor))
}

/**
 * A single-line text button with rounded 16 dp corners.
 */
@Composable
fun ToolbarTextButton(text: String, onClick: () -> Unit) {
    // The clip comes before `clickableWithRipple` so that the bounded ripple stays inside the
    // rounded shape.
    Box(modifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .clickableWithRipple(bounded = true, color = UiKit.components.themeColors().button.rippleSecondary) { onClick() }) {
        // The 4 dp padding keeps the text away from the clipped edges while the whole box stays
        // clickable.
        AutoSizeText(
            text = text,
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.Center),
            color = UiKit.components.themeColors().onMainBackgroundColor,
            fontSize = 16.sp,
            maxLines = 1,
            style = UiKit.components.typography.button
        )
    }
}
