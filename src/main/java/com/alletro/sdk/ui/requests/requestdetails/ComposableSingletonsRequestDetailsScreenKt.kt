/*
 * Two composable row-content lambdas supply the inside of the request-details secondary buttons:
 * one for going to messages and one for the payment receipt. Each draws a drawable icon, an 8dp
 * spacer and a string label. The icon and the label are both tinted with the theme's
 * enabled-primary button color, and the label uses the theme's button typography. They take a
 * RowScope receiver, so a button's row content slot can call them directly.
 */
package com.alletro.sdk.ui.requests.requestdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

/**
 * Because the lambdas are vals of a singleton object, each one is created once and the same
 * instance is passed on every composition.
 */
internal object ComposableSingletonsRequestDetailsScreenKt {

    // Content of the "go to messages" secondary button
    internal val lambda_998813495: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.csdk_ic_chat), contentDescription = null, colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.enabledPrimary)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.scr_request_details_lbl_go_to_messages), color = UiKit.components.themeColors().button.enabledPrimary, style = UiKit.components.typography.button
        )
    }

    // Content of the "payment receipt" secondary button
    internal val lambda_253902930: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.csdk_ic_check), contentDescription = null, colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.enabledPrimary)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.scr_any_btn_payment_receipt), color = UiKit.components.themeColors().button.enabledPrimary, style = UiKit.components.typography.button
        )
    }
}
