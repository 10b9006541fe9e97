/*
 * Renders request details from the view model's screen state inside BaseScreen and
 * BaseBottomSheet, and sends every user action back to the view model: screen actions through
 * onScreenEvent, sheet actions through onBottomSheetEvent. Apart from the scroll position, nothing
 * here holds state. Optional blocks are drawn only when their value is non-null, and the files
 * block only when its list is not empty.
 */
package com.alletro.sdk.ui.requests.requestdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.services.link.Link
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerView
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheet
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.requests.ClippedFilesTable
import com.alletro.sdk.ui.requests.editrequest.AdditionalFields
import com.alletro.sdk.ui.requests.main.view.RequestColumnInfo
import com.alletro.sdk.ui.theme.UiKit

/**
 * Request details: status, responsible person, request info with files and audio, messages,
 * payment and the action button; the top bar menu and the rating open as bottom sheets.
 */
@Composable
internal fun RequestDetailsScreen(
    navController: NavController,
    viewModel: RequestDetailsViewModel = hiltViewModel(),
) {
    // The sheet content takes its layout from its type: menu items become padded full-width
    // secondary buttons, and rating events are wrapped in
    // RequestDetailsBottomSheetEvent.RateRequest before they reach the view model.
    BaseScreen(viewModel, navController) { screenState ->
        BaseBottomSheet(
            viewModel = viewModel,
            bottomSheetContent = { bottomSheetContent: RequestDetailsBottomSheetContent ->
                when (bottomSheetContent) {
                    is RequestDetailsBottomSheetContent.Menu -> bottomSheetContent.items.forEach { item ->
                        UiKit.components.ButtonSecondary(Modifier.fillMaxWidth().padding(8.dp), true, {
                            // Each menu item turns itself into its sheet event through toEvent, so
                            // this button does not need to know what the item does.
                            viewModel.onBottomSheetEvent(item.toEvent())
                        }) { Text(text = item.text, style = UiKit.components.typography.button) }
                    }

                    is RequestDetailsBottomSheetContent.RateRequest -> RateRequestBottomSheet(
                        content = bottomSheetContent.content,
                        modifier = Modifier.padding(16.dp),
                        onEvent = { viewModel.onBottomSheetEvent(RequestDetailsBottomSheetEvent.RateRequest(it)) }
                    )
                }
            },
        ) {
            // Read once per state; the top bar and the body below are both drawn from this one
            // content object.
            val content = screenState.content
            // The Scaffold's padding is handed to the body so the scrolling column starts below
            // the top bar.
            Scaffold(
                topBar = {
                    TopAppBar(
                        topBarState = content.topBarState,
                        startButton = {
                            ToolbarButton(R.drawable.csdk_ic_back) {
                                // Back is sent to the view model as an event instead of popping
                                // navController here.
                                viewModel.onScreenEvent(RequestDetailsScreenEvent.ToolbarEvent.BackButtonClicked)
                            }
                        },
                        endButton = {
                            ToolbarButton(R.drawable.csdk_ic_menu) {
                                // Only reports the click; the Menu sheet drawn above appears only
                                // when the view model's state supplies that content.
                                viewModel.onScreenEvent(RequestDetailsScreenEvent.ToolbarEvent.MenuButtonClicked)
                            }
                        },
                    )
                }
            ) { paddings ->
                RequestDetailsContent(
                    content = content,
                    modifier = Modifier.fillMaxSize().padding(paddings),
                    onEvent = viewModel::onScreenEvent,
                )
            }
        }
    }
}

/**
 * Stateless body: every click goes out through onEvent as a RequestDetailsScreenEvent, and the
 * only thing it remembers is the scroll position.
 */
@Composable
private fun RequestDetailsContent(
    content: RequestDetailsScreenContent,
    modifier: Modifier = Modifier,
    onEvent: (RequestDetailsScreenEvent) -> Unit,
) {
    // Scroll is applied before padding, so the 16dp inset scrolls with the content instead of
    // staying fixed around it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The status card is always drawn; the blocks after it depend on content.
        RequestStatusCard(content.requestStatusInfo, Modifier.fillMaxWidth())

        // The whole card is skipped when responsiblePersonItem is null; inside it, the phone
        // button appears only when there is a number.
        content.responsiblePersonItem?.let { person ->
            DefaultCard(modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    RequestColumnInfo(stringResource(R.string.scr_any_lbl_responsible_person), person.fullName)
                    person.phoneNumber?.let { phoneNumber ->
                        UiKit.components.ButtonSecondary(Modifier.fillMaxWidth(), true, {
                            // The raw number string is wrapped as Link.PhoneNumber inside the
                            // event and is also the button's label.
                            onEvent(
                                RequestDetailsScreenEvent.ResponsiblePersonItemEvent.ResponsiblePersonPhoneNumberClicked(
                                    Link.PhoneNumber(phoneNumber)
                                )
                            )
                        }) { Text(text = phoneNumber, style = UiKit.components.typography.button) }
                    }
                    RequestColumnInfo(
                        stringResource(R.string.scr_request_details_lbl_planned_arrival_date_and_time),
                        person.plannedArrivalDateTime,
                    )
                }
            }
        }

        // The info card is always drawn; only the supplier button, the audio player and the files
        // block inside it are optional.
        val info = content.requestInfoItem
        DefaultCard(modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(R.string.scr_request_details_lbl_request_info),
                    style = UiKit.components.typography.h5,
                )
                RequestColumnInfo(stringResource(R.string.scr_any_lbl_placement), info.placementName)
                RequestColumnInfo(stringResource(R.string.scr_any_lbl_request_kind), info.kind)
                // Sends only the supplier id, not the whole item.
                info.supplierItem?.let { supplier ->
                    UiKit.components.ButtonSecondary(Modifier.fillMaxWidth(), true, {
                        onEvent(RequestDetailsScreenEvent.InfoCardEvent.SupplierClicked(supplier.id))
                    }) { Text(text = supplier.name, style = UiKit.components.typography.button) }
                }
                RequestColumnInfo(stringResource(R.string.scr_any_lbl_description), info.description)
                // Player events are wrapped in InfoCardEvent.AudioPlayer and reach the view model
                // like any other screen event.
                info.audioDescriptionPlayerState?.let { playerState ->
                    AudioPlayerView(playerState, Modifier.fillMaxWidth()) {
                        onEvent(RequestDetailsScreenEvent.InfoCardEvent.AudioPlayer(it))
                    }
                }
                RequestColumnInfo(stringResource(R.string.scr_request_details_lbl_emergency_request), info.isEmergencyText)
                // Additional fields are shown as filled in; the details screen does not edit them.
                AdditionalFields(info.additionalFields) {}
                RequestColumnInfo(stringResource(R.string.scr_any_lbl_date), info.createdAt)
                RequestColumnInfo(stringResource(R.string.scr_data_confirmation_lbl_request_planned_end_date), info.plannedEndDate)
                // The files heading and table appear together, and only when at least one file is
                // present; an empty list hides both.
                if (info.clippedFiles.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.scr_request_details_lbl_files),
                        style = UiKit.components.typography.h5,
                    )
                    ClippedFilesTable(info.clippedFiles, Modifier.fillMaxWidth()) {
                        onEvent(RequestDetailsScreenEvent.InfoCardEvent.File(it))
                    }
                }
            }
        }

        // A null count hides the line. Zero shows the no-new-messages text, and any other number,
        // say 3, is put into the template.
        content.unreadMessagesCount?.let { count ->
            Text(
                text = if (count == 0) stringResource(R.string.scr_request_details_lbl_no_new_messages)
                else stringResource(R.string.scr_request_details_lbl_new_messages_count_template, count),
                style = UiKit.components.typography.body3,
            )
        }
        // The messenger button is always shown, whatever the message count.
        UiKit.components.ButtonSecondary(
            Modifier.fillMaxWidth(),
            true,
            { onEvent(RequestDetailsScreenEvent.GoToMessengerButtonClicked) },
            ComposableSingletonsRequestDetailsScreenKt.lambda_998813495,
        )

        // The payment card appears only with payment info. Its receipt button needs both receipt
        // and its url to be non-null, and it sends that url.
        content.requestPaymentInfo?.let { payment ->
            DefaultCard(modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    RequestColumnInfo(stringResource(R.string.scr_any_lbl_payment_status), payment.status)
                    RequestColumnInfo(stringResource(R.string.scr_any_lbl_supplier), payment.supplierName)
                    RequestColumnInfo(stringResource(R.string.scr_any_lbl_payment_method), payment.paymentType)
                    RequestColumnInfo(stringResource(R.string.scr_request_details_lbl_payment_amount), payment.totalAmount)
                    payment.receipt?.url?.let { url ->
                        UiKit.components.ButtonSecondary(
                            Modifier.fillMaxWidth(),
                            true,
                            { onEvent(RequestDetailsScreenEvent.PaymentReceiptClicked(url)) },
                            ComposableSingletonsRequestDetailsScreenKt.lambda_253902930,
                        )
                    }
                }
            }
        }

        // The click sends the whole button object back, so the view model receives exactly the
        // action that was shown.
        content.requestDetailsActionButton?.let { actionButton ->
            UiKit.components.ButtonPrimary(Modifier.fillMaxWidth(), true, actionButton.text, Modifier) {
                onEvent(RequestDetailsScreenEvent.ActionButtonClicked(actionButton))
            }
        }
    }
}
