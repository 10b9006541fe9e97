/*
 * Draws the payment screen: a top bar with a back button, a placements spinner, a scrolling list
 * of payment cards, and a floating bottom block with an optional error text and the primary pay
 * button. BaseScreen supplies the screen state from PaymentViewModel. Every user action (spinner
 * events, checkbox toggles, amount field events, pay click, back) goes to the view model, and the
 * UI redraws from the new state. The bottom block lies on top of the list, so its measured height
 * is fed back into a trailing spacer in the list. Each card switches between a collapsed
 * total-amount view and an expanded editing view, driven only by its isChecked flag.
 */
package com.alletro.sdk.ui.paymentscreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.common.ExternalBackHandler
import com.alletro.sdk.ui.common.PlacementsSpinnerComposable
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun PaymentScreen(
    navController: NavController,
    viewModel: PaymentViewModel = hiltViewModel(),
    onBackRequested: (() -> Unit)? = null,
) {
    ExternalBackHandler(onBackRequested)
    // All data drawn below comes from screenState.content, which is read again on each
    // recomposition, so the UI never keeps its own copy of item or button state.
    BaseScreen(viewModel, navController) { screenState ->
        val content = screenState.content
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = TopBarState(title = stringResource(id = R.string.scr_payment_lbl_payment_screen_title)),
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = {
                                if (onBackRequested == null) viewModel.onBackToolbarButtonClicked() else onBackRequested.invoke()
                            },
                        )
                    },
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Spinner events are passed on unchanged; which placement is chosen, and any
                    // reloading of items that follows, is left to the view model.
                    PlacementsSpinnerComposable(
                        placementSpinnerState = content.placementsSpinnerState,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onSpinnerEvent = { event -> viewModel.onPlacementsSpinnerEvent(event) },
                    )
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Высота нижнего блока с кнопкой: последний элемент списка резервирует под него место,
                        // чтобы кнопка не перекрывала содержимое
                        val density = LocalDensity.current
                        // The 50.dp value is only a starting guess used before the bottom block is
                        // first measured. remember keeps the measured value across recompositions,
                        // so the spacer does not jump back to 50.dp.
                        val optionalButtonHeight = remember { mutableStateOf(50.dp) }
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            val paymentItems = content.paymentItems
                            // The list has no explicit keys, so rows are matched by position. Each
                            // callback captures the item's accountId, and that id is how the view
                            // model finds the item to update.
                            items(paymentItems) { paymentItem ->
                                PaymentItemComposable(
                                    paymentItem = paymentItem,
                                    onPaymentAmountTextFieldEvent = { event -> viewModel.onPaymentAmountTextViewEvent(itemId = paymentItem.accountId, event = event) },
                                    onCheckedChanged = { checked -> viewModel.onPaymentItemCheckedChanged(paymentItemId = paymentItem.accountId, isChecked = checked) },
                                )
                            }
                            item {
                                // This spacer makes room under the last card so it can scroll
                                // clear of the button block. Because of spacedBy, another 16.dp
                                // gap comes before the spacer, and the 16.dp content padding comes
                                // after it.
                                Spacer(Modifier.height(optionalButtonHeight.value))
                            }
                        }
                        // The block is aligned to the bottom of the Box and drawn after the
                        // LazyColumn, so it covers the list instead of shrinking it.
                        // onGloballyPositioned comes after padding in the chain, so the height it
                        // reports leaves out the outer 16.dp.
                        Column(
                            modifier = Modifier
                                .padding(16.dp)
                                .align(Alignment.BottomCenter)
                                .onGloballyPositioned {
                                    // The pixel height is turned into dp with the current density.
                                    // For example, 132 px at density 2.0 becomes 66.dp. The state
                                    // only changes, and the spacer only recomposes, when the new
                                    // dp value is different from the stored one.
                                    optionalButtonHeight.value = with(density) { it.size.height.toDp() }
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Visibility depends on whether supportText is null. When the text
                            // turns null, the exit animation still runs the content, but the let
                            // block then draws nothing, so the text vanishes at once while the
                            // space collapses with the animation.
                            AnimatedVisibility(visible = content.paymentButtonState.supportText != null) {
                                content.paymentButtonState.supportText?.let {
                                    Text(
                                        modifier = Modifier.padding(vertical = 4.dp),
                                        text = it,
                                        color = UiKit.components.themeColors().text.error,
                                        style = UiKit.components.typography.comment,
                                    )
                                }
                            }
                            // Enabled state and label come entirely from paymentButtonState. A
                            // click only notifies the view model; any checks are made there.
                            UiKit.components.ButtonPrimary(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 8.dp),
                                enabled = content.paymentButtonState.isEnabled,
                                text = content.paymentButtonState.text,
                                textModifier = Modifier.padding(horizontal = 16.dp),
                                onClick = { viewModel.onPaymentButtonClicked() },
                            )
                        }
                    }
                }
            },
        )
    }
}

@Composable
internal fun PaymentItemComposable(
    paymentItem: PaymentItem,
    onPaymentAmountTextFieldEvent: (TextFieldEvent) -> Unit,
    modifier: Modifier = Modifier,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // One interaction source is shared by the checkbox, the header row and, while unchecked, the
    // card. Pressing any of them therefore shows the same pressed state.
    val clickableInteractionSource = remember { MutableInteractionSource() }
    // The header row and supplier text toggle to the opposite of the current flag. When unchecked
    // this checks the item, and when checked it unchecks it.
    val clickableModifier = Modifier.clickableWithoutIndication(clickableInteractionSource) { onCheckedChanged.invoke(!paymentItem.isChecked) }
    // When the item is checked, the card gets its own separate interaction source, so pressing
    // inside the expanded card does not reach the checkbox. The card's onClick only ever checks
    // the item, so a card tap can expand a card but never collapse it.
    DefaultCard(
        modifier = modifier.fillMaxWidth(),
        interactionSource = when {
            paymentItem.isChecked -> remember { MutableInteractionSource() }
            else -> clickableInteractionSource
        },
        onClick = { if (!paymentItem.isChecked) onCheckedChanged.invoke(true) },
        content = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = clickableModifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checkbox passes its new value straight to the callback. Together with
                    // the header row, it is the only way to uncheck an item.
                    Checkbox(
                        checked = paymentItem.isChecked,
                        onCheckedChange = onCheckedChanged,
                        interactionSource = clickableInteractionSource,
                        modifier = Modifier.size(24.dp),
                        colors = UiKit.components.defaultCheckboxColors,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = paymentItem.serviceName,
                        color = UiKit.components.themeColors().text.primary,
                        style = UiKit.components.typography.h5,
                    )
                }
                // The expanded view is shown only while the item is checked, and it animates in
                // and out with the flag.
                AnimatedVisibility(visible = paymentItem.isChecked) {
                    Column {
                        // The 40.dp start padding equals the 24.dp checkbox plus the 16.dp spacer,
                        // so the supplier name lines up under the service name. It also toggles
                        // the item when tapped.
                        Text(
                            modifier = clickableModifier.padding(start = 40.dp),
                            text = paymentItem.supplierName,
                            color = UiKit.components.themeColors().text.secondary,
                            style = UiKit.components.typography.body3,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        PaymentItemInfoRow(
                            title = stringResource(id = R.string.scr_payment_lbl_accrued_rubles),
                            value = paymentItem.balance,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // When penalty is null, both the penalty row and its trailing spacer are
                        // left out, so the amount field sits one 8.dp gap below the balance.
                        paymentItem.penalty?.let {
                            PaymentItemInfoRow(
                                title = stringResource(id = R.string.scr_any_lbl_penalty),
                                value = it,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        // Arguments are passed by position. Field changes and the keyboard Done
                        // action both go through onPaymentAmountTextFieldEvent. The Done event
                        // carries the field state's id, so the view model can tell which field
                        // finished.
                        UiKit.components.DefaultTextField(
                            paymentItem.amountTextFieldState,
                            null,
                            1,
                            Modifier,
                            KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                            KeyboardActions(onDone = { onPaymentAmountTextFieldEvent.invoke(TextFieldEvent.ImeAction.Done(paymentItem.amountTextFieldState.id)) }),
                            onPaymentAmountTextFieldEvent,
                        )
                        // A null taxAmount is shown as an empty string instead of removing the
                        // Text.
                        Text(
                            text = paymentItem.taxAmount ?: "",
                            color = UiKit.components.themeColors().text.primary,
                            style = UiKit.components.typography.comment,
                        )
                    }
                }
                // This is the collapsed view, shown only while the item is unchecked. It shows the
                // total amount instead of the editing controls.
                AnimatedVisibility(visible = !paymentItem.isChecked) {
                    Column {
                        Spacer(modifier = Modifier.height(8.dp))
                        PaymentItemInfoRow(
                            title = stringResource(id = R.string.scr_payment_lbl_total_amount_rubles),
                            value = paymentItem.amount,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        },
    )
}

/**
 * The title and value each take half of the row width because of equal weights. The value is
 * right-aligned, and long text wraps within its own half instead of pushing the other text aside.
 */
@Composable
private fun PaymentItemInfoRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.weight(1F),
            text = title,
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.body3,
        )
        Text(
            modifier = Modifier.weight(1F),
            text = value,
            color = UiKit.components.themeColors().text.secondary,
            textAlign = TextAlign.End,
            style = UiKit.components.typography.body3,
        )
    }
}
