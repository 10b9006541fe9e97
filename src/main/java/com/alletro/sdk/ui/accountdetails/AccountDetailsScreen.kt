/*
 * Renders the details screen for one account from the view model's state, drawn through
 * BaseScreen, whose trailing lambda receives that state. A scaffold top bar holds back and delete
 * toolbar buttons that forward to view model handlers. Below it, a scrollable column shows an
 * optional description card, an account data block, a balance block, an optional last payment
 * block and one block per meter item. Every field is read from the nullable accountDetailsItem, so
 * while it is null the data and balance blocks still appear, with null values passed to their
 * rows.
 */
package com.alletro.sdk.ui.accountdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * The view model defaults to hiltViewModel(), so callers normally pass only the NavController,
 * which BaseScreen receives together with the model.
 */
@Composable
internal fun AccountDetailsScreen(
    navController: NavController,
    model: AccountDetailsViewModel = hiltViewModel(),
) = BaseScreen(model, navController) { state ->
    val screenContent = state.content
    // Each toolbar onClick is wrapped in remember(model), so the same method reference is kept
    // across recompositions until the model instance changes.
    Scaffold(
        topBar = {
            TopAppBar(
                topBarState = screenContent.topBarState,
                titlesHorizontalAlignment = Alignment.Start,
                startButton = {
                    ToolbarButton(iconRes = R.drawable.csdk_ic_back, onClick = remember(model) { model::onBackToolbarButtonClicked })
                },
                endButton = {
                    ToolbarButton(
                        iconRes = R.drawable.csdk_ic_delete,
                        onClick = remember(model) { model::onDeleteButtonClicked },
                        tintColor = UiKit.components.themeColors().button.deleteToolbarButtonColor,
                    )
                }
            )
        }
    ) {
        // Null until the state holds an item; every read below uses a safe call, so a missing item
        // never throws here.
        val itemData = screenContent.accountDetailsItem
        // The padding comes after verticalScroll in the modifier chain, so it applies inside the
        // scrolled content rather than around the viewport; children are spaced 24dp apart.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            val accountDescription = itemData?.description
            // The card is skipped entirely when there is no description, so the first data block
            // then sits at the top of the column.
            if (accountDescription != null) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp),
                    backgroundColor = UiKit.components.themeColors().imagePlaceholder,
                ) {
                    Text(
                        text = accountDescription,
                        modifier = Modifier.padding(8.dp),
                        color = UiKit.components.themeColors().text.primary,
                        style = UiKit.components.typography.body3,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // These rows are always shown, even with a null item; the status value is always drawn
            // in the in-progress colour, whatever the status says.
            AccountInfoBlockComposable(
                title = stringResource(R.string.scr_account_info_lbl_account_data)
            ) {
                SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_status), value = itemData?.status, valueTextColor = UiKit.components.themeColors().statusInProgress)
                SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_full_name), value = itemData?.ownerFullName)
                SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_address), value = itemData?.address)
                SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_supplier), value = itemData?.supplierName)
                SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_update_date), value = itemData?.lastUpdateDate)
            }
            // The balance is passed as the block's main value, and the penalty is its only row.
            AccountInfoBlockComposable(
                title = stringResource(R.string.scr_account_info_lbl_balance),
                mainValue = itemData?.balance
            ) {
                SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_penalty), value = itemData?.penalty)
            }
            // The last payment block is shown only when at least one of its values is known
            if (itemData?.lastPaymentAmount != null || itemData?.lastPaymentDate != null) {
                AccountInfoBlockComposable(title = stringResource(R.string.scr_account_info_lbl_last_payment)) {
                    SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_amount_rubles), value = itemData?.lastPaymentAmount)
                    SimpleRowInfo(title = stringResource(R.string.scr_any_lbl_date), value = itemData?.lastPaymentDate)
                }
            }
            // With no item or no meter items the loop draws nothing; every meter block gets the
            // same remembered history handler.
            val accountItems = itemData?.meterItems ?: emptyList()
            for (accountItem in accountItems) {
                MeterItemAccountInfoScreenComposable(
                    accountItem,
                    onMeterHistoryButtonClicked = remember(model) { model::onMeterItemClicked }
                )
            }
        }
    }
}
