/*
 * Renders a payment-method picker whose top bar, title and list of methods all come from the view
 * model's screen state. BaseScreen gets both the view model and the NavController, and passes the
 * current screenState into the content lambda. The screen only forwards user actions: the back
 * button and each method tap become screen events sent to onScreenEvent.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.requests.createrequest.SelectionButton
import com.alletro.sdk.ui.requests.createrequest.SelectionContent

@Composable
internal fun RequestPaymentMethodSelectionScreen(
    navController: NavController,
    viewModel: RequestPaymentMethodSelectionViewModel = hiltViewModel(),
) {
    BaseScreen(
        viewModel = viewModel,
        navController = navController,
    ) { screenState ->
        Scaffold(
            topBar = {
                val state = screenState.content.topBarState
                TopAppBar(
                    topBarState = state,
                    startButton = {
                        ToolbarButton(iconRes = R.drawable.csdk_ic_back) {
                            // Back is not handled here by popping the NavController; it is sent as
                            // an event so the view model decides what happens.
                            viewModel.onScreenEvent(RequestPaymentMethodSelectionScreenEvent.BackTopBarButtonClicked)
                        }
                    },
                )
            },
        ) { paddingValues ->
            val content = screenState.content
            val title = content.title
            // Applying the Scaffold's paddingValues keeps the list out of the space the Scaffold
            // reserves for the top bar.
            val modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
            SelectionContent(
                title = title,
                modifier = modifier,
            ) {
                // Makes one button per entry in content.methods, in list order; an empty list
                // makes no buttons.
                items(content.methods) { method ->
                    SelectionButton(
                        text = method.name,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Only the method's id is sent, so the view model must match it back to a
                        // method.
                        viewModel.onScreenEvent(
                            RequestPaymentMethodSelectionScreenEvent.PaymentMethodSelected(
                                method.id,
                            ),
                        )
                    }
                }
            }
        }
    }
}
