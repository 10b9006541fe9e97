/*
 * Draws a clickable drop-down icon that is flipped when expanded. The caller supplies
 * `isExpanded`, so the icon keeps no state of its own. The interaction source and indication can
 * be shared with a parent, and the indication defaults to none, so taps show no feedback unless
 * one is passed.
 */
package com.alletro.sdk.ui.base.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R

@Composable
fun ExpandButton(isExpanded: Boolean, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, indication: Indication? = null, sizeDp: Dp = 24.dp, onClick: () -> Unit) {
    // When expanded, `rotationX` is set to 180 degrees. This turns the icon about its horizontal
    // axis, which mirrors it top to bottom; when collapsed the angle is 0 and the icon is drawn
    // unchanged.
    val iconRotation = if (isExpanded) EXPANDED_ICON_ROTATION_DEGREES else 0f
    Image(painter = painterResource(id = R.drawable.csdk_ic_drop_down), contentDescription = null, modifier = Modifier
        .size(sizeDp)
        .graphicsLayer {
            rotationX = iconRotation
        }
        .clickable(indication = indication, interactionSource = interactionSource, onClick = { onClick() }))

}

/**
 * Half a turn, which is enough for a vertical flip.
 */
private const val EXPANDED_ICON_ROTATION_DEGREES = 180f
