/*
 * Shows the edit icon as a clickable image that calls onClick when tapped, with its ripple and
 * tint colors taken from the current theme.
 */
package com.alletro.sdk.ui.placements.placementslist

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun EditButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Image(
        painter = painterResource(id = R.drawable.csdk_ic_edit),
        contentDescription = null,
        modifier = modifier.clickableWithRipple(
            radius = 16.dp,
            color = UiKit.components.themeColors().button.rippleSecondary,
            onClick = onClick,
        ),
        colorFilter = ColorFilter.tint(
            color = UiKit.components.themeColors().text.onLightButton,
        ),
    )
}
