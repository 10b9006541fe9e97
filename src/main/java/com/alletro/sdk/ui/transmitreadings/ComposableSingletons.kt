/*
 * Holds two composable row contents for the transmit readings screen: a one-line button label and
 * a tinted history icon. Each is a RowScope lambda stored as a value in this object, so it is
 * created once and can be passed as row content where it is needed.
 */
package com.alletro.sdk.ui.transmitreadings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

internal object `ComposableSingletons$TransmitReadingsScreenKt` {

    /**
     * The label is limited to one line with an ellipsis and 8dp horizontal padding, so a long
     * string is cut off instead of wrapping.
     */
    internal val `lambda$521288946`: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.scr_transmit_readings_lbl_enter_readings),
            modifier = Modifier.padding(horizontal = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = UiKit.components.typography.button,
        )
    }

    /**
     * Applying aspectRatio(1f) before fillMaxSize keeps the icon square while it fills the space
     * the row gives it. The null contentDescription leaves the image undescribed for accessibility
     * services, and the tint follows the theme's enabled primary button color.
     */
    internal val `lambda$-2136614871`: @Composable() (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.csdk_ic_history),
            contentDescription = null,
            modifier = Modifier.aspectRatio(1f)
                .fillMaxSize(),
            colorFilter = ColorFilter.tint(color = UiKit.components.themeColors().button.enabledPrimary),
        )
    }
}
