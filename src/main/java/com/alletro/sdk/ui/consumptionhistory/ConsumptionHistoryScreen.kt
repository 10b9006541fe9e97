/*
 * Renders the consumption history screen inside BaseScreen, reading everything it shows from the
 * screen state that BaseScreen passes in. Each meter-year history item in that state becomes a
 * MeterYearHistoryComposable in a vertically scrolling column. Clicks on a year's download button
 * and on the back button are forwarded to the view model. URLs the view model emits on
 * openUrlCommand are opened in an external app, and a failure to find one is reported back to the
 * view model.
 */
package com.alletro.sdk.ui.consumptionhistory

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar

@Composable
internal fun ConsumptionHistoryScreen(navController: NavController, model: ConsumptionHistoryViewModel = hiltViewModel()) {
    BaseScreen(
        viewModel = model,
        navController = navController
    ) { screenState ->
        val context = LocalContext.current
        // Each emitted URL is opened with a view intent, using the context captured just above.
        model.openUrlCommand.collectAsEffect { url ->
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (exception: ActivityNotFoundException) {
                // With no app able to handle the URL, startActivity would throw and crash the
                // screen, so the view model is told instead and given the same URL.
                model.onOpenUrlInExternalAppFailed(url)
            }
        }
        val content = screenState.content

        Scaffold(
            topBar = {
                TopAppBar(topBarState = content.topBarState, titlesHorizontalAlignment = Alignment.Start, startButton = {
                    ToolbarButton(iconRes = R.drawable.csdk_ic_back) {
                        // Back handling is left to the view model rather than calling
                        // navController here.
                        model.onBackToolbarButtonClicked()
                    }
                })
            },
            content = {
                Column(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    Spacer(Modifier.height(24.dp))
                    // Items are drawn in list order; an empty list leaves only the top 24dp
                    // spacer.
                    for (metersYearConsumptionHistoryItem in content.metersYearConsumptionHistory) {
                        MeterYearHistoryComposable(
                            meterYearConsumptionHistoryItem = metersYearConsumptionHistoryItem,
                            onDownloadButtonClicked = { year ->
                                model.onDownloadConsumptionHistoryButtonClicked(year)
                            }
                        )
                        // A gap follows every item, including the last, so the scrolled content
                        // ends with the same 24dp padding it starts with.
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        )
    }
}
