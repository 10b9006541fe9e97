/*
 * Keeps one reusable composable lambda for the add-placement button's row content. It lays out a
 * 24dp add icon, a 12dp gap and the localized add-placement label. The icon tint and the label
 * style come from UiKit.components.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

/**
 * The lambda is a RowScope extension because the label uses
 * Modifier.align(Alignment.CenterVertically), which exists only in a row. The icon has a null
 * content description, so only the label is announced. Its tint stays enabledPrimary whatever the
 * button's enabled state.
 */
internal object ComposableSingletonsUiComponentsAlletroKt {

    // Content of the "add placement" secondary button: icon, gap and label
    internal val addPlacementButtonContent: @Composable() RowScope.() -> Unit = {
        
        Image(
            painter = painterResource(id = R.drawable.csdk_ic_add),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.enabledPrimary)
        )
            
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(id = R.string.scr_placements_btn_add_placement),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = UiKit.components.typography.button
        )
            
    }
}
