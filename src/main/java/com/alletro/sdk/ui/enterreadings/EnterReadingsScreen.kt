/*
 * Builds the Compose screen where a user types a meter reading with an on-screen digit keyboard
 * and sends it. EnterReadingsScreen keeps no input state of its own. It renders whatever the view
 * model exposes through BaseScreen's state.content, and turns every tap into an
 * EnterReadingsScreenEvent passed to model.onScreenEvent. The camera permission request is driven
 * by a command object on the view model, and a permanent denial is reported back as an event.
 * EnterReadingsHeader and MeterInfoComposable are stateless pieces that only draw the values they
 * are given.
 */
package com.alletro.sdk.ui.enterreadings

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.alletro.sdk.R
import com.alletro.sdk.common.RequestPermissions
import com.alletro.sdk.ui.accountdetails.SimpleRowInfo
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.theme.UiKit
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * The opt-in is needed because the accompanist multiple-permissions API it calls is marked
 * experimental.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun EnterReadingsScreen(
    navController: NavController,
    model: EnterReadingsViewModel = hiltViewModel()
) {
    // The permission state is remembered across recompositions and covers only the CAMERA
    // permission.
    val permissionState = rememberMultiplePermissionsState(permissions = listOf(Manifest.permission.CAMERA))
    // The view model decides when the prompt is shown through requestCameraPermissionCommand, so
    // nothing here asks for the permission on first composition. A permanent denial goes back to
    // the model as an event.
    RequestPermissions(
        multiplePermissionsState = permissionState,
        request = model.requestCameraPermissionCommand,
        onPermissionGranted = {  },
        onPermissionPermanentlyDenied = { model.onScreenEvent(EnterReadingsScreenEvent.CameraPermissionForTorchUsagePermanentlyDenied) })
    // BaseScreen supplies the current screen state on each recomposition. Everything below reads
    // from state.content, so a change in the view model redraws these fields.
    BaseScreen(
        viewModel = model,
        navController = navController
    ) { state ->
        val content = state.content
        // Background comes before padding in the chain, so the themed background also fills the
        // 16dp padded margin.
        Column(
            modifier = Modifier
                .background(color = UiKit.components.themeColors().background)
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sits outside the scrolling column, so the meter name and back arrow stay
            // in place while the readings area scrolls.
            EnterReadingsHeader(
                meterName = content.meterState.name,
                onBackButtonClicked = { model.onScreenEvent(EnterReadingsScreenEvent.BackTopBarButtonClicked) }
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = UiKit.components.themeColors().divider,
                    thickness = 1.dp
                )
                MeterInfoComposable(meterState = content.meterState)
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = UiKit.components.themeColors().divider,
                    thickness = 1.dp
                )
                // Taps on a digit cell only report the cell's id. Which cell is active, and what
                // each cell shows, comes back from the model through meterReadingsInputFieldState.
                MeterReadingsInputField(
                    meterReadingsInputFieldState = content.meterReadingsInputFieldState,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onDigitFieldClicked = { digitFieldId -> model.onScreenEvent(EnterReadingsScreenEvent.DigitFieldClicked(digitFieldId)) }
                )
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    style = UiKit.components.typography.h7,
                    text = stringResource(R.string.src_enter_readings_lbl_enter_readings_hint),
                    color = UiKit.components.themeColors().text.secondary
                )
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = UiKit.components.themeColors().divider,
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.weight(0.75f))
                // Key presses go to the model by button id rather than through a text field. The
                // model applies each digit to the input state, and keyboardRows sets the layout of
                // the keys.
                DigitKeyboardComposable(
                    rows = content.keyboardRows,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    onButtonClicked = { buttonId -> model.onScreenEvent(EnterReadingsScreenEvent.KeyboardButtonClicked(buttonId)) }
                )
                Spacer(modifier = Modifier.weight(1f))
                // The enabled flag is computed by the view model from its own state. The click
                // carries no reading value; the model submits what it already holds.
                UiKit.components.ButtonPrimary(
                    text = stringResource(R.string.scr_enter_readings_btn_send_readings),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    textModifier = Modifier.padding(horizontal = 16.dp),
                    onClick = { model.onScreenEvent(EnterReadingsScreenEvent.EnterReadingsButtonClicked) },
                    enabled = content.isEnterReadingsButtonEnabled
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Public, stateless header. The caller supplies the name shown in large type and handles the back
 * action.
 */
@Composable
fun EnterReadingsHeader(
    meterName: String,
    onBackButtonClicked: () -> Unit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The ripple radius is 16dp around a 24dp icon, so the touch feedback is wider than the
        // arrow itself. The tint follows the theme's primary text colour, so the arrow matches the
        // title in any theme.
        Image(
            painter = painterResource(id = R.drawable.csdk_ic_left_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithRipple(
                    radius = 16.dp,
                    color = UiKit.components.themeColors().button.rippleSecondary,
                    onClick = { onBackButtonClicked.invoke() }
                ),
            colorFilter = ColorFilter.tint(color = UiKit.components.themeColors().text.primary)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = meterName,
                style = UiKit.components.typography.h3,
                color = UiKit.components.themeColors().text.primary
            )
            Text(
                text = stringResource(R.string.src_enter_readings_lbl_entering_current_readings),
                style = UiKit.components.typography.h7,
                color = UiKit.components.themeColors().text.secondary
            )
        }
    }
}

/**
 * Shows the serial number, previous readings and consumption strings exactly as given in
 * MeterState, without formatting them here. Each row gives title and value an equal weight of 1f,
 * so both take the same share of the row's width.
 */
@Composable
internal fun MeterInfoComposable(
    meterState: MeterState
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SimpleRowInfo(
            title = stringResource(R.string.scr_enter_readings_lbl_meter_serial_number),
            value = meterState.number,
            titleModifier = Modifier.weight(1f),
            valueModifier = Modifier.weight(1f)
        )
        SimpleRowInfo(
            title = stringResource(R.string.scr_enter_readings_lbl_previous_readings),
            value = meterState.previousReadings,
            titleModifier = Modifier.weight(1f),
            valueModifier = Modifier.weight(1f)
        )
        SimpleRowInfo(
            title = stringResource(R.string.scr_enter_readings_lbl_consumption),
            value = meterState.consumption,
            titleModifier = Modifier.weight(1f),
            valueModifier = Modifier.weight(1f)
        )
    }
}
