/*
 * Adds helpers to LazyListState and Modifier for detecting the end of a list, handling clicks with
 * or without a ripple, and reporting a node's laid-out size in Dp. The Modifier helpers use
 * composed so they can call remember and read LocalDensity for each element.
 */
package com.alletro.sdk.ui.base.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.toSize

// True when the last visible item is within [offset] items of the end of the list
fun LazyListState.isLastItemVisible(offset: Int = 0): Boolean =
    (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= layoutInfo.totalItemsCount - 1 - offset

fun Modifier.clickableWithoutIndication(
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit = {},
): Modifier =
    composed {
        // A caller's interactionSource is used as given. Otherwise one is remembered for each
        // composed element, so it survives recomposition.
        clickable(
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
    }

fun Modifier.clickableWithRipple(
    isEnabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    radius: Dp = Dp.Unspecified,
    bounded: Boolean = false,
    color: Color = Color.Unspecified,
    onClick: () -> Unit,
): Modifier =
    composed {
        // The ripple is unbounded by default, so it can spread past the node. Unspecified radius
        // and color leave those to the ripple's defaults.
        clickable(
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            indication =
                ripple(
                    bounded = bounded,
                    radius = radius,
                    color = color,
                ),
            enabled = isEnabled,
            onClick = onClick,
        )
    }

fun Modifier.dpSizeOnGloballyPositioned(onGloballyPositioned: (size: DpSize) -> Unit) =
    composed {
        val density = LocalDensity.current
        // The pixel size is converted with the current density. For example, 300 px at density 2
        // reports 150 dp. The callback runs on every global positioning pass.
        onGloballyPositioned { coordinates ->
            onGloballyPositioned.invoke(with(density) { coordinates.size.toSize().toDpSize() })
        }
    }
