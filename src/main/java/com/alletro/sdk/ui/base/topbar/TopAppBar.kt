/*
 * Draws a fixed 56dp top bar: a themed background with a row on top of it holding an optional
 * start button, a title column and an optional end button. The title column takes whatever width
 * the buttons leave. Both button slots default to an empty 24dp placeholder, so titles keep the
 * same position whether or not a real icon is present.
 */
package com.alletro.sdk.ui.base.topbar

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
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alletro.sdk.ui.base.text.AutoSizeText
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun TopAppBar(
    topBarState: TopBarState,
    titlesHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    startButton: @Composable (() -> Unit)? = { TopAppBarButtonPlaceholder() },
    endButton: @Composable (() -> Unit)? = { TopAppBarButtonPlaceholder() },
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first in the Box, so the Row below is laid out on top of it.
        UiKit.components.MainBackground()

        // Create a Row layout with start and end icons
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null slot drops both the button and its 16dp gap, while the default placeholder
            // keeps the space reserved.
            startButton?.let {
                it.invoke()
                Spacer(modifier = Modifier.width(16.dp))
            }

            // Display the title and subtitle in a Column
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = titlesHorizontalAlignment
            ) {
                // The column's weight of 1f gives the titles all remaining width. With both
                // default placeholders that is the bar width minus 112dp (16 padding, 24
                // placeholder and 16 gap on each side).
                AutoSizeText(
                    text = topBarState.title,
                    color = UiKit.components.themeColors().onMainBackgroundColor,
                    fontSize = 20.sp,
                    maxLines = 1,
                    style = UiKit.components.typography.h4
                )

                // A null subtitle leaves only the title line. Both lines share the 48dp left after
                // the 4dp vertical padding.
                topBarState.subtitle?.let {
                    AutoSizeText(
                        text = it,
                        color = UiKit.components.themeColors().onMainBackgroundColor,
                        fontSize = 16.sp,
                        maxLines = 1,
                        style = UiKit.components.typography.body4
                    )
                }
            }

            // The spacer comes before the button here, mirroring the start side.
            endButton?.let {
                Spacer(modifier = Modifier.width(16.dp))
                it.invoke()
            }
        }
    }
}

/**
 * Renders nothing visible, only an empty box that reserves an icon-sized slot.
 */
@Composable
fun TopAppBarButtonPlaceholder(
    modifier: Modifier = Modifier
) {
    Spacer(
        modifier = modifier
            .size(24.dp)
    )
}
