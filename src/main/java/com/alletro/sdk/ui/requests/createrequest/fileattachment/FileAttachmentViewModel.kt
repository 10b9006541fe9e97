/*
 * Backs the file attachment step of request creation by keeping a list of table items that starts
 * with only an add-file button and grows as files are picked. Tapping add opens a source-selection
 * bottom sheet. Choosing a source hides that sheet and then fires a one-shot command on a shared
 * flow, which the UI turns into a file picker, camera or video capture. A picked URI is mapped to
 * a clipped file item and appended unless one with the same name is already listed. Continue
 * writes the clipped files into the request form held by RequestCreationService and navigates to
 * whichever screen the current flow step names as next.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.R
import com.alletro.sdk.domain.requestcreation.FileAttachmentStep
import com.alletro.sdk.services.UriService
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheetViewModel
import com.alletro.sdk.ui.base.picker.FilePickerEvent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.common.ToastLength
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import com.alletro.sdk.ui.requests.createrequest.fileattachment.event.FileAttachmentScreenEvent
import com.alletro.sdk.ui.requests.createrequest.fileattachment.event.FileAttachmentSourceSelectionBottomSheetEvent
import com.alletro.sdk.ui.requests.editrequest.mapper.ClippedFileTableItemToFileCreationFormMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.FileUriToClippedFileItemMapper
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The initial screen content holds one entry, FileTableItem.AddFileButton, so the list is never
 * empty on first display; the strings are resolved once from the application context when the view
 * model is built.
 */
@HiltViewModel
internal class FileAttachmentViewModel @Inject constructor(
    private val fileUriToClippedFileItemMapper: FileUriToClippedFileItemMapper,
    private val uriService: UriService,
    private val requestCreationService: RequestCreationService,
    private val clippedFileToUpdateFormMapper: ClippedFileTableItemToFileCreationFormMapper,
    @ApplicationContext private val context: Context,
) : BaseBottomSheetViewModel<FileAttachmentScreenContent, FileAttachmentBottomSheetContent>(
    FileAttachmentScreenContent(
        topBarState = TopBarState(
            title = context.getString(R.string.scr_any_lbl_new_request_creation),
        ),
        title = context.getString(R.string.scr_request_file_attachment_lbl_screen_title),
        description = context.getString(R.string.scr_file_attachement_lbl_description),
        clippedFiles = persistentListOf(
            FileTableItem.AddFileButton,
        ),
    ),
    false,
    FileAttachmentBottomSheetContent,
) {

    /**
     * These flows use the MutableSharedFlow defaults of no replay and no extra buffer, so a
     * command emitted while nothing collects is dropped rather than delivered later.
     */
    private val _pickFileCommand = MutableSharedFlow<Unit>()
    val pickFileCommand: SharedFlow<Unit> = _pickFileCommand.asSharedFlow()

    private val _takePictureCommand = MutableSharedFlow<Unit>()
    val takePictureCommand: SharedFlow<Unit> = _takePictureCommand.asSharedFlow()

    private val _captureVideoCommand = MutableSharedFlow<Unit>()
    val captureVideoCommand: SharedFlow<Unit> = _captureVideoCommand.asSharedFlow()

    /**
     * Routes every screen event to its handler; only Continue and back-navigation are handled
     * inline.
     */
    fun onScreenEvent(screenEvent: FileAttachmentScreenEvent) {
        when (screenEvent) {
            FileAttachmentScreenEvent.BackTopBarButtonClicked -> navigator.navigateBack()

            is FileAttachmentScreenEvent.AttachFileEvent ->
                handleFileEvent(fileEvent = screenEvent.fileEvent)

            FileAttachmentScreenEvent.ReadFilesPermissionPermanentDenied ->
                handleFilesPermissionPermanentDeniedEvent()

            is FileAttachmentScreenEvent.BottomSheet ->
                handleFileAttachmentSourceBottomSheetEvent(
                    fileAttachmentSourceSelectionBottomSheetEvent =
                    screenEvent.fileAttachmentSourceSelectionBottomSheetEvent,
                )

            // The form keeps only real files: filterIsInstance drops the add button, so
            // [AddFileButton, a.pdf, b.jpg] becomes two upload forms. An empty selection writes an
            // empty list.
            FileAttachmentScreenEvent.ContinueButtonClicked -> {
                requestCreationService.updateUncheckedRequestForm {
                    it.copy(
                        filesForUpload = currentScreenContent
                            .clippedFiles
                            .filterIsInstance<FileTableItem.ClippedFileItem>()
                            .map { clippedFile ->
                                clippedFileToUpdateFormMapper.transform(
                                    source = clippedFile,
                                )
                            },
                    )
                }

                // Find the flow step whose next step belongs to the file attachment screen
                val currentFlowSteps = requireNotNull(requestCreationService.currentFlowSteps) {
                    "Request creation flow not initialized"
                }
                // Takes the first flow step whose next is a FileAttachmentStep.Next;
                // requireNotNull throws IllegalArgumentException with the given message if the
                // flow is missing or no such step exists.
                val step = requireNotNull(
                    currentFlowSteps.firstOrNull { it.next is FileAttachmentStep.Next },
                ) {
                    "Current step with required next not found"
                }
                // The predicate's type check does not carry over to step.next here, so the safe
                // cast narrows it again before the exhaustive when.
                val next = requireNotNull(step.next as? FileAttachmentStep.Next) {
                    "$step has no next step"
                }
                // The when has no else branch, so a new FileAttachmentStep.Next case must get its
                // own destination here before the code compiles.
                when (next) {
                    FileAttachmentStep.Next.ApplicantNameConfirmation ->
                        navigator.navigate(Destination.RequestCreationNavGraph.FullNameConfirmation)

                    FileAttachmentStep.Next.DescriptionTextVoiceInput ->
                        navigator.navigate(
                            Destination.RequestCreationNavGraph.RequestDescriptionTextVoiceInput,
                        )

                    FileAttachmentStep.Next.DescriptionTextOnlyInput ->
                        navigator.navigate(
                            Destination.RequestCreationNavGraph.RequestDescriptionTextOnlyInput,
                        )
                }
            }
        }
    }

    private fun handleFileAttachmentSourceBottomSheetEvent(
        fileAttachmentSourceSelectionBottomSheetEvent:
            FileAttachmentSourceSelectionBottomSheetEvent,
    ) {
        // Runs in viewModelScope because emit suspends; the sheet is hidden first so the picker or
        // camera opens with no sheet left over it.
        viewModelScope.launch {
            hideBottomSheet()

            when (fileAttachmentSourceSelectionBottomSheetEvent) {
                FileAttachmentSourceSelectionBottomSheetEvent.FilePickerSelected ->
                    _pickFileCommand.emit(Unit)

                FileAttachmentSourceSelectionBottomSheetEvent.CaptureVideoSelected ->
                    _captureVideoCommand.emit(Unit)

                is FileAttachmentSourceSelectionBottomSheetEvent.FilePicker ->
                    handleFilePickedEvent(
                        filePickerEvent =
                        fileAttachmentSourceSelectionBottomSheetEvent
                            .filePickerEvent,
                    )

                FileAttachmentSourceSelectionBottomSheetEvent.TakePictureSelected ->
                    _takePictureCommand.emit(Unit)
            }
        }
    }

    /**
     * Shows a warning whose confirm button opens the app's system settings page so the user can
     * grant file access by hand; decline only closes the dialog.
     */
    private fun handleFilesPermissionPermanentDeniedEvent() {
        showDialog {
            type = DialogType.WARNING

            message = context.getString(R.string.scr_any_lbl_change_file_access_permission_message)

            confirmButton(
                text = context.getString(R.string.scr_any_btn_change),
            ) {
                uriService.openAppDetailsSettings()
            }

            declineButton(
                text = context.getString(R.string.scr_any_lbl_cancel),
            )
        }
    }

    private fun handleFileEvent(fileEvent: FileEvent) {
        when (fileEvent) {
            FileEvent.AddNewClicked -> {
                viewModelScope.launch {
                    // Reuses the sheet content already held in the bottom-sheet state; first()
                    // throws NoSuchElementException if no FileAttachmentBottomSheetContent is
                    // present there.
                    val fileAttachmentBottomSheet = _bottomSheetsState.value.states
                        .filterIsInstance<FileAttachmentBottomSheetContent>()
                        .first()
                    _showBottomSheetCommand.emit(fileAttachmentBottomSheet)
                }
            }

            is FileEvent.Clicked -> return

            is FileEvent.DeleteClicked -> {
                // List minus removes only the first element equal to the given item, so the add
                // button and other files stay in their order.
                updateScreenContent {
                    it.copy(
                        clippedFiles = (it.clippedFiles - fileEvent.fileForDelete)
                            .toImmutableList(),
                    )
                }
            }
        }
    }

    private fun handleFilePickedEvent(filePickerEvent: FilePickerEvent) {
        when (filePickerEvent) {
            FilePickerEvent.Cancelled -> return

            is FilePickerEvent.Picked -> {
                val clippedFileItem = fileUriToClippedFileItemMapper.transform(
                    source = filePickerEvent.fileUri,
                )

                // Duplicates are detected by name only: with photo.jpg already listed, picking
                // another photo.jpg from a different folder shows a toast and returns before the
                // list is changed.
                val addedFiles = currentScreenContent.clippedFiles
                if (addedFiles.isNotEmpty()) {
                    val isPickedFileWithSameNameAlreadyAdded = addedFiles.any {
                        it is FileTableItem.ClippedFileItem && it.name == clippedFileItem.name
                    }

                    if (isPickedFileWithSameNameAlreadyAdded) {
                        context.getString(R.string.scr_any_lbl_file_with_same_name_already_added)
                            .also {
                                showToast(it, ToastLength.Short)
                            }

                        return
                    }
                }

                // The new item goes at the end of the list, after the add button and after files
                // added earlier.
                updateScreenContent {
                    it.copy(
                        clippedFiles = (it.clippedFiles + clippedFileItem)
                            .toPersistentList(),
                    )
                }
            }

            // Gives the same warning and settings shortcut as the screen-level permanent-denial
            // event, here for a denial reported by the file picker.
            FilePickerEvent.ReadFilesPermissionPermanentDenied ->
                showDialog {
                    type = DialogType.WARNING

                    message =
                        context.getString(R.string.scr_any_lbl_change_file_access_permission_message)

                    confirmButton(
                        text = context.getString(R.string.scr_any_btn_change),
                    ) {
                        uriService.openAppDetailsSettings()
                    }

                    declineButton(
                        text = context.getString(R.string.scr_any_lbl_cancel),
                    )
                }
        }
    }
}
