/*
 * Renders a list of service cards for submitting meter readings, where each card shows a service
 * header followed by its meters, each with labelled detail rows and two action buttons. State
 * comes from TransmitReadingsViewModel through BaseScreen, and every user action flows back as a
 * TransmitReadingsScreenEvent passed to viewModel.onScreenEvent. Button clicks carry the meter id
 * so the view model can tell which meter was chosen.
 */
package com.alletro.sdk.ui.transmitreadings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.common.image.GenericAsyncImage
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun TransmitReadingsScreen(
    navController: NavController,
    viewModel: TransmitReadingsViewModel = hiltViewModel()
) = BaseScreen(viewModel, navController) {
    // The BaseScreen lambda receives the current screen state, and only its content is read here.
    val content = it.content

    UiKit.components.MainBackground()
    Scaffold(
        topBar = {
            TopAppBar(
                TopBarState(title = stringResource(R.string.scr_transmit_readings_lbl_screen_title)),
                startButton = {
                ToolbarButton(R.drawable.csdk_ic_back) { viewModel.onScreenEvent(TransmitReadingsScreenEvent.Toolbar.BackButtonClicked) }
            })
        }
    ) {
        // Each entry of meterInfoStates becomes one card, spaced 16dp apart and inset 16dp from
        // the screen edges.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(content.meterInfoStates) {
                // All card events, from either meter button, are forwarded unchanged to the view
                // model.
                ServiceMetersCard(
                    meterInfoItem = it,
                    onEvent = { e -> viewModel.onScreenEvent(e) },
                )
            }
        }
    }
}

@Composable
private fun ServiceMetersCard(
    meterInfoItem: MetersInfoItem,
    modifier: Modifier = Modifier,
    onEvent: (TransmitReadingsScreenEvent) -> Unit,
) {
    DefaultCard(
        modifier = modifier
    ) {
        Column {
            MeterInfoHeader(
                meterInfoItem,
                Modifier.padding(16.dp)
            )

            // Meters are laid out eagerly inside the card rather than lazily, so a service with
            // many meters composes all of them at once; each meter is preceded by a divider that
            // separates it from the header or from the previous meter.
            meterInfoItem.meters.forEach {
                Column {
                    Divider(color = UiKit.components.themeColors().divider)
                    // Passing an onEvent typed for any TransmitReadingsScreenEvent is accepted
                    // here because Kotlin function types are contravariant in their parameter.
                    MeterItemComposable(
                        meter = it,
                        modifier = Modifier.padding(16.dp),
                        onEvent = onEvent
                    )
                }
            }
        }
    }
}

/**
 * Unlike the other helpers in this file this composable is public, and its onEvent only ever
 * receives the two MeterInfoItem events.
 */
@Composable
fun MeterItemComposable(
    meter: MeterItem,
    modifier: Modifier = Modifier,
    onEvent: (TransmitReadingsScreenEvent.MeterInfoItem) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Rows whose value is null are skipped by MeterSimpleRowInfo, so a meter may show anywhere
        // from zero to five detail rows.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            MeterSimpleRowInfo(
                stringResource(R.string.scr_transmit_readings_lbl_meter_name),
                meter.title
            )
            MeterSimpleRowInfo(
                stringResource(R.string.scr_enter_readings_lbl_meter_serial_number),
                meter.number
            )
            MeterSimpleRowInfo(
                stringResource(R.string.scr_transmit_readings_lbl_last_month_readings),
                meter.previousReadings
            )
            MeterSimpleRowInfo(
                stringResource(R.string.scr_transmit_readings_lbl_last_readings),
                meter.lastReadings
            )
            MeterSimpleRowInfo(
                stringResource(R.string.scr_transmit_readings_lbl_consumption),
                meter.consumption
            )
        }

        // The intrinsic max height together with fillMaxHeight on both buttons makes them equally
        // tall: if one label wraps to two lines, the other button stretches to match.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max), horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The weighted button takes whatever width the history button leaves after its own
            // content width and the 8dp gap.
            UiKit.components.ButtonSecondary(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                enabled = true,
                onClick = {
                    onEvent(
                        TransmitReadingsScreenEvent.MeterInfoItem.EnterNewReadingsButtonClicked(
                            meter.id
                        )
                    )
                },
                content = { Text("Ввести показания") }
            )

            UiKit.components.ButtonSecondary(
                modifier = Modifier.fillMaxHeight(),
                enabled = true,
                onClick = {
                    onEvent(
                        TransmitReadingsScreenEvent.MeterInfoItem.HistoryButtonClicked(
                            meter.id
                        )
                    )
                },
                content = { Text("История показаний") }
            )
        }

    }
}

@Composable
private fun MeterSimpleRowInfo(title: String, value: String?, modifier: Modifier = Modifier) {
    // A null value emits nothing at all, while an empty string still draws the title with a blank
    // value.
    if (value != null) {
        Row(modifier, verticalAlignment = Alignment.Top) {
            // The title takes all width left after the spacer and value, so a long title wraps
            // instead of pushing the value out.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top),
                text = title,
                style = UiKit.components.typography.body3,
                color = UiKit.components.themeColors().text.secondary
            )

            Spacer(Modifier.width(8.dp))
            // The value is limited to one line and aligned to the bottom, so when the title wraps
            // to two lines the value lines up with its second line.
            Text(
                modifier = Modifier
                    .align(Alignment.Bottom),
                text = value,
                textAlign = TextAlign.End,
                maxLines = 1,
                style = UiKit.components.typography.body3,
                color = UiKit.components.themeColors().text.primary
            )
        }
    }
}

@Composable
private fun MeterInfoHeader(meterInfoItem: MetersInfoItem, modifier: Modifier = Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is tinted with the secondary text color and fixed at 24dp, whatever the source
        // image looks like.
        GenericAsyncImage(
            meterInfoItem.serviceIconUrl,
            colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.secondary),
            modifier = Modifier.size(24.dp)
        )

        // The service name takes the remaining width after the icon and the 16dp gap, so long
        // names wrap within the card.
        Text(
            meterInfoItem.serviceName, Modifier.weight(1f),
            style = UiKit.components.typography.h4,
            color = UiKit.components.themeColors().text.primary
        )
    }
}
