/*
 * Renders a form for connecting an account: a supplier picker whose dropdown list opens over the
 * account number field, the account number input, and a connect button. BaseScreen passes in the
 * state from the view model, and the screen draws everything from that state: the selected
 * supplier, whether the list is open, the list items, the field state and the result dialog. Every
 * user action goes back to the model as an event: spinner clicked, selected or dismissed, text
 * field events, and back and connect clicks. The screen redraws only when the model answers with
 * new state. Apart from scroll positions and a measured layout size, it keeps no state of its own.
 */
package com.alletro.sdk.ui.createaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.simpleVerticalScrollbar
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.coroutines.flow.emptyFlow

/**
 * Takes the model from Hilt by default, so callers normally pass only the NavController; the
 * lambda's parameter is the state BaseScreen supplies on each recomposition.
 */
@Suppress("LongMethod")
@Composable
internal fun CreateAccountScreen(
    navController: NavController,
    model: CreateAccountViewModel = hiltViewModel(),
) = BaseScreen(model, navController) { initialState ->
    val content = initialState.content

    // Holds the root column's measured size in pixels; it starts at Size.Zero and is overwritten
    // on every layout pass by onGloballyPositioned below.
    val layoutSize = remember { mutableStateOf(Size.Zero) }

    // The back button only notifies the model; nothing here calls navController directly.
    Scaffold(
        topBar = {
            TopAppBar(
                content.topBarState,
                startButton = {
                    ToolbarButton(iconRes = R.drawable.csdk_ic_back, onClick = { model.onBackToolbarButtonClicked() })
                },
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .clickableWithoutIndication {
                        // Taps on the form background that no inner clickable consumes send
                        // Dismiss, so an open supplier list closes when the user taps elsewhere.
                        model.onSuppliersSpinnerEvent(SpinnerEvent.Dismiss())
                    }
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(UiKit.components.themeColors().background)
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .onGloballyPositioned { layoutSize.value = it.size.toSize() }
            ) {
                Text(
                    stringResource(R.string.scr_create_account_lbl_information),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = UiKit.components.typography.h2,
                )
                // Taps on the label, the spacers and the divider reach this handler and open the
                // spinner the same way the row does.
                Column(modifier = Modifier.clickable { model.onSuppliersSpinnerEvent(SpinnerEvent.Clicked()) }) {
                    Text(
                        text = stringResource(R.string.scr_any_lbl_service_supplier),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = UiKit.components.themeColors().text.secondary,
                        style = UiKit.components.typography.h7,
                    )
                    // The innermost clickable wins in Compose, so a tap on this row sends exactly
                    // one Clicked event, not one from the row and another from the enclosing
                    // column.
                    Row(modifier = Modifier.clickable { model.onSuppliersSpinnerEvent(SpinnerEvent.Clicked()) }) {
                        // Shows the placeholder prompt until the model stores a selection; picking
                        // an item changes this text only after the model handles the Selected
                        // event and emits new state.
                        val supplierName = content.selectedSupplierItem?.name
                            ?: stringResource(R.string.scr_create_account_lbl_select_supplier)
                        Text(
                            supplierName,
                            modifier = Modifier.weight(1f),
                            color = UiKit.components.themeColors().text.primary,
                            style = UiKit.components.typography.body4
                        )
                        // Passes a null description because the row text already names the
                        // supplier.
                        Image(
                            painter = painterResource(R.drawable.csdk_ic_drop_down),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.primary),
                        )
                    }
                    // A Box stacks its children in order, so the supplier list drawn after this
                    // column overlays the divider and the text field instead of pushing them down.
                    Box {
                        Column {
                            Spacer(Modifier.height(8.dp))
                            Divider(
                                color = UiKit.components.themeColors().divider,
                                thickness = 1.dp,
                            )
                            Spacer(Modifier.height(16.dp))
                            // The IME Done key sends a Done event tagged with this field's id
                            // through the same model method as the field's own events. The model
                            // therefore sees a keyboard submit as just another text field event.
                            UiKit.components.DefaultTextField(
                                content.accountNumberTextFieldState,
                                emptyFlow(),
                                1,
                                Modifier,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done,
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = {
                                        model.onAccountNumberTextFieldEvent(TextFieldEvent.ImeAction.Done(content.accountNumberTextFieldState.id))
                                    }
                                ),
                            ) { event ->
                                model.onAccountNumberTextFieldEvent(event)
                            }
                        }
                        // The list exists in composition only while the state flag is set. Closing
                        // it drops the remembered list state, so reopening starts scrolled to the
                        // top.
                        if (content.isSuppliersSpinnerVisible) {
                            val listState = rememberLazyListState()
                            // The parent column already scrolls vertically, and a lazy list needs
                            // a bounded height there. The 200dp cap provides that bound; longer
                            // lists scroll inside it, and the scrollbar reads the same listState.
                            LazyColumn(
                                modifier = Modifier
                                    .heightIn(max = 200.dp)
                                    .shadow(1.dp)
                                    .background(UiKit.components.themeColors().background)
                                    .padding(8.dp)
                                    .simpleVerticalScrollbar(listState),
                                state = listState,
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                // Both kinds of item send Selected with the item itself, so the
                                // model, not the screen, decides what the show-all entry does; the
                                // when covers the two item types shown.
                                items(content.supplierItems) { item ->
                                    TextButton(onClick = { model.onSuppliersSpinnerEvent(SpinnerEvent.Selected(item)) }) {
                                        when (item) {
                                            is SupplierSpinnerItem.ShowAllButton -> Text(
                                                stringResource(R.string.scr_create_account_lbl_show_all),
                                                modifier = Modifier.fillMaxWidth(),
                                                color = UiKit.components.themeColors().text.onButtonSecondaryEnabled,
                                            )

                                            is SupplierSpinnerItem.SupplierItem -> Text(
                                                item.name,
                                                modifier = Modifier.fillMaxWidth(),
                                                color = UiKit.components.themeColors().text.primary,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Spacer(Modifier.weight(1f))
                // Connect is enabled only when both checks hold: a supplier is selected, and the
                // formatted account number contains a non-whitespace character. For example, a
                // selected supplier with "   " typed leaves the button disabled.
                val isConnectEnabled = listOf(
                    content.selectedSupplierItem != null,
                    content.accountNumberTextFieldState.formattedText.isNotBlank(),
                ).all { it }
                // The click only notifies the model; the connection attempt and the dialog state
                // that follows it come back through content.
                UiKit.components.ButtonPrimary(
                    Modifier.fillMaxWidth(),
                    enabled = isConnectEnabled,
                    text = stringResource(R.string.scr_connect_account_lbl_connect_account),
                    textModifier = Modifier.padding(horizontal = 16.dp),
                ) { model.onConnectAccountButtonClicked() }
            }
            content.accountConnectionResultAlertDialog?.let { UiKit.components.Dialog(it) }
        }
    )
}
