/*
 * A full-width, always-enabled secondary button with a meter icon and the transmit-readings label,
 * centred in a Box that takes the caller's modifier. Clicks go straight to onClicked.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.alletro.sdk.R
import com.alletro.sdk.ui.placements.placementslist.ButtonSecondary

@Composable
fun TransmitReadingsButton(modifier: Modifier = Modifier, onClicked: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The button fills the Box width, so the caller's modifier decides its overall size and
        // position.
        ButtonSecondary(
            leadingIcon = painterResource(id = R.drawable.csdk_ic_meter),
            text = stringResource(R.string.scr_placements_lbl_transmit_readings),
            isEnabled = true,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClicked
        )
    }
}
