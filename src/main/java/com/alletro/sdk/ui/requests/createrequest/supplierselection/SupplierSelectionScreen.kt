/*
 * Renders a supplier picker whose top bar, title and list of supplier buttons are all read from
 * the state that BaseScreen passes down from the view model. Nothing here changes state directly.
 * Each click is wrapped in a SupplierSelectionScreenEvent and sent to viewModel.onScreenEvent, so
 * selection and navigation are decided by the view model. A supplier click carries only that
 * supplier's id. When the content's hasNext flag is set, an extra button for an unknown supplier
 * is added after the suppliers.
 */
package com.alletro.sdk.ui.requests.createrequest.supplierselection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.requests.createrequest.SelectionButton
import com.alletro.sdk.ui.requests.createrequest.SelectionContent

/**
 * The view model defaults to one obtained through hiltViewModel, so callers normally pass only the
 * NavController, but a caller may supply its own instance.
 */
@Composable
internal fun SupplierSelectionScreen(navController: NavController, viewModel: SupplierSelectionViewModel = hiltViewModel()) {
    // BaseScreen gets the same view model and controller and calls this lambda with the current
    // screen state, so every value below comes from screenState.content.
    BaseScreen(viewModel = viewModel, navController = navController) { screenState ->
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = screenState.content.topBarState,
                    endButton = {
                        ToolbarButton(iconRes = R.drawable.csdk_ic_back) {
                            // The back icon sits in the end slot, and no navigation call is made
                            // here; pressing it only reports BackTopBarButtonClicked to the view
                            // model.
                            viewModel.onScreenEvent(SupplierSelectionScreenEvent.BackTopBarButtonClicked)
                        }
                    }
                )
            },
            content = { paddingValues ->
                SelectionContent(
                    title = screenState.content.title,
                    modifier = Modifier.fillMaxSize().padding(paddingValues)
                ) {
                    // A null displayedItems list renders no supplier rows instead of failing, so
                    // only the optional button below can appear.
                    items(screenState.content.displayedItems ?: emptyList()) { supplierItem ->
                        SelectionButton(
                            text = supplierItem.name,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                viewModel.onScreenEvent(
                                    SupplierSelectionScreenEvent.Selection(
                                        SupplierSelectionEvent.SupplierSelected(
                                            supplierItem.id
                                        )
                                    )
                                )
                            }
                        )
                    }

                    // The extra button is one item added after every supplier row, so it always
                    // sits at the end of the list and is shown only while hasNext is true.
                    if (screenState.content.hasNext) {
                        item {
                            SelectionButton(
                                text = stringResource(id = com.alletro.sdk.R.string.scr_supplier_selection_btn_dont_know),
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    viewModel.onScreenEvent(
                                        SupplierSelectionScreenEvent.Selection(
                                            SupplierSelectionEvent.IDoNotKnowButtonClicked
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }
}
