/*
 * Renders the UI kit's secondary button, passing the caller's modifier and click handler straight
 * through.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

@Composable
fun AddAccountButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Content is the lambda held in AddAccountButtonSingletons.
    UiKit.components.ButtonSecondary(
        modifier,
        true,
        onClick,
        AddAccountButtonSingletons.lambda
    )
}
