/*
 * Renders the form where the user checks request data before creating it, built from spinners,
 * additional fields, a description field, an attachment table and a create button, all read from
 * screenState.content. Every interaction is wrapped in a DataConfirmationScreenEvent and handed to
 * the view model's onScreenEvent, so the screen keeps no request data itself. Attachment source
 * picking goes through registered launchers and a bottom sheet, both reporting through the same
 * BottomSheet event. The create button overlays the bottom of the scrolling column, and its
 * measured height is fed back as extra bottom padding so the last fields can scroll clear of it.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.emptyFlow
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheet
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.dpSizeOnGloballyPositioned
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.fileattachmentbottomsheet.FileAttachmentSourceSelectionBottomSheet
import com.alletro.sdk.ui.common.fileattachmentbottomsheet.RegisterFileAttachmentSourceSelectionBottomSheetLaunchers
import com.alletro.sdk.ui.requests.editrequest.AdditionalFields
import com.alletro.sdk.ui.requests.editrequest.FileAttachmentTable
import com.alletro.sdk.ui.requests.editrequest.SimpleSpinner
import com.alletro.sdk.ui.theme.UiKit

/**
 * The view model defaults to a Hilt-provided instance scoped by Compose navigation, and the same
 * instance feeds BaseScreen, the launchers, the bottom sheet and every event callback below.
 */
@Composable
internal fun DataConfirmationScreen(navController: NavController, model: DataConfirmationViewModel = hiltViewModel()) {
    // BaseScreen hands back screenState; everything drawn inside reads its content, so the view
    // model changes the form by updating that state.
    BaseScreen(model, navController) { screenState ->
        RegisterFileAttachmentSourceSelectionBottomSheetLaunchers(
            pickFileFromStorageCommand = model.pickFileCommand,
            takePictureCommand = model.takePictureCommand,
            captureVideoCommand = model.captureVideoCommand,
            onBottomSheetEvent = {
                model.onScreenEvent(DataConfirmationScreenEvent.BottomSheet(it))
            }
        )

        // The sheet wraps the whole scaffold; choosing a source in it sends the same BottomSheet
        // event type that the launchers above use for their results.
        BaseBottomSheet(
            viewModel = model,
            bottomSheetContent = {
                FileAttachmentSourceSelectionBottomSheet {
                    model.onScreenEvent(DataConfirmationScreenEvent.BottomSheet(it))
                }
            }
        ) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        topBarState = screenState.content.topBarState,
                        startButton = {
                            ToolbarButton(R.drawable.csdk_ic_back) {
                                // Back navigation is left to the view model rather than calling
                                // navController directly here.
                                model.onScreenEvent(DataConfirmationScreenEvent.BackTopBarButtonClicked)
                            }
                        }
                    )
                }
            ) { scaffoldPaddings ->
                val content = screenState.content
                // Starts at 0.dp because the button has not been measured yet, so the first frame
                // has no extra bottom padding. It is remembered so the measured value survives
                // recomposition and is updated by the button below.
                val buttonAreaHeight = remember { mutableStateOf(0.dp) }
                // Children of the Box are stacked, and the button is declared after the column, so
                // it is drawn on top of the scrolled content.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // verticalScroll is the outermost modifier, so all the paddings sit inside the
                    // scrolled content. The final bottom padding therefore adds scrollable space
                    // under the last item equal to the button area, letting that item move above
                    // the overlaid button.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxSize()
                            .padding(scaffoldPaddings)
                            .padding(16.dp)
                            .padding(bottom = buttonAreaHeight.value)
                    ) {
                        Text(
                            text = stringResource(R.string.scr_data_confirmation_lbl_check_entered_data),
                            style = UiKit.components.typography.h2,
                            color = UiKit.components.themeColors().text.primary,
                            modifier = Modifier.padding(vertical = 8.dp)
                        )

                        // The placement spinner is only displayed from state, and the lambda
                        // passed here does nothing with its events.
                        SimpleSpinner(
                            title = stringResource(R.string.scr_any_lbl_placement),
                            placeholder = stringResource(R.string.scr_any_lbl_unavailable),
                            spinnerState = content.placementSpinnerState,
                            onSpinnerEvent = {}
                        )

                        // Request kind, supplier and work choices each map to their own Spinner
                        // event subtype, so the view model can tell which spinner changed.
                        SimpleSpinner(
                            title = stringResource(R.string.scr_data_confirmation_lbl_communal_services),
                            placeholder = stringResource(R.string.scr_any_lbl_not_selected),
                            spinnerState = content.requestKindSpinnerState,
                            onSpinnerEvent = {
                                model.onScreenEvent(DataConfirmationScreenEvent.Spinner.RequestKind(it))
                            }
                        )

                        SimpleSpinner(
                            title = stringResource(R.string.scr_any_lbl_supplier),
                            placeholder = stringResource(R.string.scr_any_lbl_unavailable),
                            spinnerState = content.supplierSpinnerState,
                            onSpinnerEvent = {
                                model.onScreenEvent(DataConfirmationScreenEvent.Spinner.Supplier(it))
                            }
                        )

                        // The same workSpinnerState is shown under either label. When isPayment is
                        // true it is titled as paid work, otherwise as appeal kind.
                        SimpleSpinner(
                            title = if (content.isPayment) stringResource(R.string.scr_work_selection_lbl_paid_work) else stringResource(R.string.scr_any_lbl_appeal_kind),
                            placeholder = stringResource(R.string.scr_any_lbl_unavailable),
                            spinnerState = content.workSpinnerState,
                            onSpinnerEvent = {
                                model.onScreenEvent(DataConfirmationScreenEvent.Spinner.Work(it))
                            }
                        )

                        // Each additional field edit is forwarded wrapped in
                        // AdditionalInputFieldEvent, and the new values come back through
                        // content.additionalFields.
                        AdditionalFields(
                            fields = content.additionalFields,
                            onInputFieldEvent = {
                                model.onScreenEvent(DataConfirmationScreenEvent.AdditionalInputFieldEvent(it))
                            }
                        )

                        // The description is driven only by descriptionTextFieldState. Edits
                        // travel to the view model as DescriptionTextField events, and an empty
                        // flow is passed for the second parameter.
                        UiKit.components.DefaultTextField(
                            content.descriptionTextFieldState,
                            emptyFlow(),
                            5,
                            modifier = Modifier.fillMaxWidth(),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text
                            ),
                            keyboardActions = KeyboardActions.Default,
                            onEvent = {
                                model.onScreenEvent(DataConfirmationScreenEvent.DescriptionTextField(it))
                            }
                        )

                        // Row actions in the attachment table are forwarded as File events, and
                        // the listed files come from content.clippedFiles.
                        FileAttachmentTable(
                            tableItems = content.clippedFiles,
                            onEvent = {
                                model.onScreenEvent(DataConfirmationScreenEvent.File(it))
                            }
                        )

                        // isPayment also controls whether a payment method can be chosen at all;
                        // when it is false this spinner is not composed.
                        if (content.isPayment) {
                            SimpleSpinner(
                                title = stringResource(R.string.scr_any_lbl_payment_method),
                                placeholder = stringResource(R.string.scr_any_lbl_not_selected),
                                spinnerState = content.paymentMethodSpinnerState,
                                onSpinnerEvent = {
                                    model.onScreenEvent(DataConfirmationScreenEvent.Spinner.PaymentMethod(it))
                                }
                            )
                        }
                    }
                    // One PaddingValues is used both to pad the button and to compute
                    // buttonAreaHeight, so the two always agree.
                    val buttonAreaPaddings = PaddingValues(16.dp)
                    // Whenever the button is positioned, its height plus the top and bottom
                    // padding is stored. For example, a 48dp button with 16dp above and below
                    // gives 80dp of column bottom padding. enabled is recomputed from content on
                    // every recomposition.
                    UiKit.components.ButtonPrimary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(buttonAreaPaddings)
                            .dpSizeOnGloballyPositioned { size ->
                                buttonAreaHeight.value = size.height +
                                        buttonAreaPaddings.calculateTopPadding() +
                                        buttonAreaPaddings.calculateBottomPadding()
                            },
                        enabled = content.isCreateRequestButtonEnabled(),
                        text = stringResource(R.string.scr_any_lbl_create_request),
                        textModifier = Modifier,
                        onClick = {
                            model.onScreenEvent(DataConfirmationScreenEvent.CreateRequestButtonClicked)
                        }
                    )
                }
            }
        }
    }
}
