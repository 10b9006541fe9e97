/*
 * Renders one year of a meter's consumption history as a table: a title with a download action, a
 * header row, then one row per month that can expand to show its dated readings. Each month row
 * keeps its own expanded flag in remembered state. Clicking the row flips that flag, and
 * AnimatedVisibility then shows or hides the date rows. Date rows whose readings came from the
 * supplier use a different text color and show a short toast when tapped.
 */
package com.alletro.sdk.ui.consumptionhistory

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun MeterYearHistoryComposable(
    meterYearConsumptionHistoryItem: MeterYearConsumptionHistoryItem,
    onDownloadButtonClicked: (meterNumber: String) -> Unit
) {
    Column {
        // The year and the download callback go straight to the title composable, which decides
        // when the callback fires.
        MeterYearConsumptionTableTitleComposable(
            meterYearConsumptionHistoryItem.year,
            onDownloadButtonClicked
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column {
            // Border is applied before padding, so the 8dp padding sits inside the 1dp border;
            // header and date cells share this modifier, weighted 1f.
            val modifier = Modifier.border(1.dp, UiKit.components.themeColors().border)
                .padding(8.dp)
            val rowModifier = Modifier.fillMaxWidth()
            val headers = persistentListOf(
                stringResource(id = R.string.scr_any_lbl_period),
                stringResource(id = R.string.scr_any_lbl_readings),
                stringResource(id = R.string.scr_any_lbl_consumption)
            )

            ConsumptionHistorySimpleTableRow(
                headers,
                UiKit.components.themeColors().text.secondary,
                rowModifier,
                modifier.weight(1f)
            )

            for (monthItem in meterYearConsumptionHistoryItem.metersMonthConsumptionHistory) {
                // This remember runs inside a loop without a key, so each flag belongs to the
                // month's position in the list rather than to the month itself.
                var expanded by remember {
                    mutableStateOf(false)
                }
                // The first cell gets the month name, whether any dated entries exist, and the
                // current expanded flag.
                val monthCellItems = persistentListOf(
                    CellItem(
                        monthItem.monthName,
                        monthItem.meterDateConsumptionHistory.isNotEmpty(),
                        expanded
                    ),
                    CellItem(monthItem.readings),
                    CellItem(monthItem.consumption)
                )
                MeterMonthHistoryTableRowComposable(
                    monthCellItems,
                    Modifier.clickable {
                        expanded = !expanded
                    }
                )
                // The context is read here during composition because a composition local cannot
                // be read inside the click lambda.
                val context = LocalContext.current
                AnimatedVisibility(expanded) {
                    Column {
                        for (dateItem in monthItem.meterDateConsumptionHistory) {
                            val cells = persistentListOf(
                                dateItem.date,
                                dateItem.readings,
                                dateItem.consumption
                            )
                            val color = if (dateItem.isReadingsFromSupplier) {
                                UiKit.components.themeColors().text.onButtonSecondaryEnabled
                            } else {
                                UiKit.components.themeColors().text.secondary
                            }
                            ConsumptionHistorySimpleTableRow(
                                cells,
                                color,
                                rowModifier.clickableWithoutIndication {
                                    // Tapping a date row that does not come from the supplier does
                                    // nothing.
                                    if (dateItem.isReadingsFromSupplier) {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.scr_consumption_history_lbl_data_from_supplier),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                },
                                modifier.weight(1f)
                            )
                        }
                    }
                }
            }
        }
    }
}
