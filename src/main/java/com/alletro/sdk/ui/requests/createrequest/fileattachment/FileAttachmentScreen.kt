/*
 * Builds the file-attachment step of request creation as a Compose screen driven by
 * FileAttachmentViewModel. Every callback in this function wraps the user action in a
 * FileAttachmentScreenEvent and passes it to model.onScreenEvent, so the composable never handles
 * those actions itself. Launchers for picking a file, taking a picture and capturing video are
 * registered first from the view model's commands. BaseScreen then supplies screenState, whose
 * content feeds the top bar, title, description and clipped-file table, while BaseBottomSheet
 * wraps the page with the source selection sheet.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import com.alletro.sdk.R
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheet
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.fileattachmentbottomsheet.FileAttachmentSourceSelectionBottomSheet
import com.alletro.sdk.ui.common.fileattachmentbottomsheet.RegisterFileAttachmentSourceSelectionBottomSheetLaunchers
import com.alletro.sdk.ui.requests.createrequest.fileattachment.event.FileAttachmentScreenEvent
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun FileAttachmentScreen(
    navController: NavController,
    model: FileAttachmentViewModel = hiltViewModel()
) {
    // The three commands are handed to the launcher registration at the top level of the
    // composable, outside BaseScreen's content lambda, so registration does not depend on
    // screenState. Launcher events are wrapped in FileAttachmentScreenEvent.BottomSheet, exactly
    // like events from the sheet itself, so the model receives both through one event type.
    val pickFileCommand = model.pickFileCommand
    val takePictureCommand = model.takePictureCommand
    val captureVideoCommand = model.captureVideoCommand
    RegisterFileAttachmentSourceSelectionBottomSheetLaunchers(
        pickFileFromStorageCommand = pickFileCommand,
        takePictureCommand = takePictureCommand,
        captureVideoCommand = captureVideoCommand,
        onBottomSheetEvent = { bottomSheetEvent ->
            model.onScreenEvent(FileAttachmentScreenEvent.BottomSheet(bottomSheetEvent))
        },
    )

    // The content lambda receives screenState from BaseScreen; its content provides the
    // topBarState, title, description and clippedFiles read below.
    BaseScreen(
        viewModel = model,
        navController = navController
    ) { screenState ->
        BaseBottomSheet(
            viewModel = model,
            bottomSheetContent = {
                FileAttachmentSourceSelectionBottomSheet(
                    onBottomSheetEvent = { fileAttachmentSourceSelectionBottomSheetEvent ->
                        model.onScreenEvent(
                            FileAttachmentScreenEvent.BottomSheet(fileAttachmentSourceSelectionBottomSheetEvent)
                        )
                    }
                )
            },
        ) {
            Scaffold(
                topBar = {
                    with(screenState.content) {
                        // The back icon goes in the endButton slot. Its click only emits
                        // BackTopBarButtonClicked, and navController is never called directly
                        // here.
                        TopAppBar(
                            topBarState = topBarState,
                            endButton = {
                                ToolbarButton(
                                    iconRes = R.drawable.csdk_ic_back,
                                    onClick = {
                                        model.onScreenEvent(FileAttachmentScreenEvent.BackTopBarButtonClicked)
                                    },
                                )
                            },
                        )
                    }
                },
            ) { scaffoldPaddings ->
                with(screenState.content) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPaddings),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The 16.dp padding surrounds the title and the continue button on all
                        // sides, but the description gets it only horizontally. The visible gap
                        // between title and description is therefore the title's 16.dp bottom
                        // padding plus the 8.dp spacer, 24.dp in total.
                        val paddingDefault = 16.dp
                        val paddingValues = PaddingValues(paddingDefault)
                        Text(
                            text = title,
                            modifier = Modifier.padding(paddingValues),
                            color = UiKit.components.themeColors().text.primary,
                            style = UiKit.components.typography.h2,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = description,
                            modifier = Modifier.padding(horizontal = paddingDefault),
                            color = UiKit.components.themeColors().text.primary,
                            style = UiKit.components.typography.body3,
                        )
                        // weight(1f) gives the table all the column height left after the title,
                        // spacer, description and button. This keeps the continue button at the
                        // bottom of the column however many clipped files there are.
                        FileAttachmentFullScreenTable(
                            tableItems = screenState.content.clippedFiles,
                            modifier = Modifier.weight(1f),
                            onFileEvent = { fileEvent ->
                                model.onScreenEvent(FileAttachmentScreenEvent.AttachFileEvent(fileEvent))
                            },
                        )
                        // The arguments are positional. The button is always enabled (true) and
                        // labelled with the shared continue string. The trailing lambda is its
                        // click handler.
                        UiKit.components.ButtonPrimary(
                            Modifier
                                .fillMaxWidth()
                                .padding(paddingValues),
                            true,
                            stringResource(R.string.scr_any_btn_continue),
                            Modifier,
                        ) {
                            // Continuing is only reported to the model, and the composable does no
                            // validation of the attached files before sending the event.
                            model.onScreenEvent(FileAttachmentScreenEvent.ContinueButtonClicked)
                        }
                    }
                }
            }
        }
    }
}
