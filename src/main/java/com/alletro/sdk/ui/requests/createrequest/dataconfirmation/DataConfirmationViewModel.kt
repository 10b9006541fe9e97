/*
 * Drives the last step of request creation, where the user reviews and edits a request before it
 * is sent. The initial screen is built from the unchecked form held by RequestCreationService, and
 * init then asks GetRequestStateUseCase for the current options. The result fills the work,
 * supplier, request kind, placement and payment method spinners. Choosing a request kind, supplier
 * or payment method queries that use case again with the new choice, so dependent lists refresh.
 * Files are attached through a bottom sheet and three command flows the screen collects. On submit
 * the edited values are written back into the unchecked form before createRequest is called.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.R
import com.alletro.sdk.data.suppliers.remote.Supplier
import com.alletro.sdk.domain.requestcreation.GetRequestStateUseCase
import com.alletro.sdk.domain.requestcreation.RequestState
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.models.requests.AdditionalField
import com.alletro.sdk.models.requests.InputFieldValue
import com.alletro.sdk.models.requests.PaymentMethod
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.models.requests.RequestToAdditionalInputFieldStatesMapper
import com.alletro.sdk.services.UriService
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.bottomsheet.BaseBottomSheetViewModel
import com.alletro.sdk.ui.base.inputfield.AdditionalFieldEventHandler
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorEvent
import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.spinner.DefaultSimpleSpinnerItem
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.picker.FilePickerEvent
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.common.ToastLength
import com.alletro.sdk.ui.createaccount.SpinnerEvent
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService
import com.alletro.sdk.ui.requests.createrequest.fileattachment.FileAttachmentBottomSheetContent
import com.alletro.sdk.ui.requests.createrequest.fileattachment.event.FileAttachmentSourceSelectionBottomSheetEvent
import com.alletro.sdk.ui.requests.editrequest.mapper.ClippedFileTableItemToFileCreationFormMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.FileCreationFormToClippedFileTableItemMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.FileUriToClippedFileItemMapper
import com.alletro.sdk.ui.requests.editrequest.mapper.InputFieldStateToInputFieldValueMapper
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import com.alletro.sdk.ui.requests.requestdetails.mapper.RequestPaymentMethodToUserFriendlyTextMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
internal class DataConfirmationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val requestCreationService: RequestCreationService,
    private val defaultSpinnerItemMapper: DefaultSpinnerItemMapper,
    private val textFieldStateHandler: TextFieldStateHandler,
    private val fileCreationFormToClippedFileTableItemMapper: FileCreationFormToClippedFileTableItemMapper,
    private val fileUriToClippedFileItemMapper: FileUriToClippedFileItemMapper,
    private val uriService: UriService,
    private val getRequestStateUseCase: GetRequestStateUseCase,
    private val workToWorkSpinnerItemMapper: WorkToWorkSpinnerItemMapper,
    private val clippedFileTableItemToFileCreationFormMapper: ClippedFileTableItemToFileCreationFormMapper,
    private val requestPaymentMethodToUserFriendlyTextMapper: RequestPaymentMethodToUserFriendlyTextMapper,
    private val additionalFieldEventHandler: AdditionalFieldEventHandler,
    private val requestToAdditionalInputFieldStatesMapper: RequestToAdditionalInputFieldStatesMapper,
    private val inputFieldStateToInputFieldValueMapper: InputFieldStateToInputFieldValueMapper
) : BaseBottomSheetViewModel<DataConfirmationScreenContent, FileAttachmentBottomSheetContent>(
    buildInitialScreenContent(
        context = context,
        requestCreationService = requestCreationService,
        fileCreationFormToClippedFileTableItemMapper = fileCreationFormToClippedFileTableItemMapper,
        requestToAdditionalInputFieldStatesMapper = requestToAdditionalInputFieldStatesMapper
    ),
    true,
    FileAttachmentBottomSheetContent
) {

    companion object {
        /**
         * This sits in the companion because it runs as an argument to the superclass constructor,
         * before any instance property exists, so it may use only its parameters. Each spinner
         * starts with a single placeholder item that is also its selection, and the real lists
         * arrive later from updateSpinnersState.
         */
        private fun buildInitialScreenContent(
            context: Context,
            requestCreationService: RequestCreationService,
            fileCreationFormToClippedFileTableItemMapper: FileCreationFormToClippedFileTableItemMapper,
            requestToAdditionalInputFieldStatesMapper: RequestToAdditionalInputFieldStatesMapper
        ): DataConfirmationScreenContent {
            val isPayment = requestCreationService.uncheckedRequestCreateForm.isPayment
            // Split payment needs both conditions: a payment request whose appealPayType is
            // exactly "split". In that case the payment method spinner below is made read-only.
            val isSplitPayment = isPayment && requestCreationService.uncheckedRequestCreateForm.appealPayType ==
                "split"
            // The add button goes to index 0, ahead of the form's files. For example, two pending
            // uploads give [AddFileButton, file1, file2]. Only ClippedFileItem entries are read
            // back on submit, so the button never reaches the form.
            val files = requestCreationService.uncheckedRequestCreateForm.filesForUpload
                .map { fileCreationFormToClippedFileTableItemMapper.transform(it) }
                .toPersistentList<FileTableItem>()
                .add(0, FileTableItem.AddFileButton)

            // Placeholder ids are random UUIDs, so they match no real item. For the payment
            // spinner, toIntOrNull on such an id gives null, so no payment method is derived from
            // the placeholder.
            val requestKindSpinnerEmptyItem = DefaultSimpleSpinnerItem(
                id = UUID.randomUUID().toString(),
                name = context.getString(R.string.scr_any_lbl_loading)
            )

            // The work spinner uses its own item type, so it needs a separate placeholder, built
            // here as the Free kind.
            val workSpinnerEmptyItem = WorkSpinnerItem.Free(
                id = UUID.randomUUID().toString(),
                value = context.getString(R.string.scr_any_lbl_loading)
            )

            // The placement spinner starts with a placement label instead of the loading text, and
            // its isEditable is left at the SpinnerState default.
            val supplierSpinnerSelectedItem = DefaultSimpleSpinnerItem(
                id = UUID.randomUUID().toString(),
                name = context.getString(R.string.scr_any_lbl_placement)
            )

            val additionalInputFields =
                requestCreationService.uncheckedRequestCreateForm.additionalInputFieldValues

            // The request kind placeholder is shared by the supplier, request kind and payment
            // method spinners. Visibility and editability set here persist, because
            // updateSpinnersState copies each state and changes only items and selection. A null
            // description in the form becomes empty text.
            return DataConfirmationScreenContent(
                topBarState = TopBarState(
                    title = context.getString(R.string.scr_any_lbl_new_request_creation)
                ),
                workSpinnerState = SpinnerState(
                    items = persistentListOf(workSpinnerEmptyItem),
                    selectedItem = workSpinnerEmptyItem,
                    isVisible = true,
                    isEditable = false
                ),
                supplierSpinnerState = SpinnerState(
                    items = persistentListOf(requestKindSpinnerEmptyItem),
                    selectedItem = requestKindSpinnerEmptyItem,
                    isVisible = true,
                    isEditable = false
                ),
                requestKindSpinnerState = SpinnerState(
                    items = persistentListOf(requestKindSpinnerEmptyItem),
                    selectedItem = requestKindSpinnerEmptyItem,
                    isVisible = true,
                    isEditable = false
                ),
                descriptionTextFieldState = TextFieldState(
                    label = context.getString(R.string.scr_data_confirmation_lbl_request_comment),
                    text = requestCreationService.uncheckedRequestCreateForm.description ?: "",
                    isRequired = true
                ),
                placementSpinnerState = SpinnerState(
                    items = persistentListOf(supplierSpinnerSelectedItem),
                    selectedItem = supplierSpinnerSelectedItem,
                    isVisible = true
                ),
                paymentMethodSpinnerState = SpinnerState(
                    items = persistentListOf(requestKindSpinnerEmptyItem),
                    selectedItem = requestKindSpinnerEmptyItem,
                    isVisible = requestCreationService.uncheckedRequestCreateForm.paymentMethod != null,
                    isEditable = !isSplitPayment
                ),
                clippedFiles = files,
                isPayment = isPayment,
                additionalFields = requestToAdditionalInputFieldStatesMapper
                    .transform(additionalInputFields)
                    .toImmutableList()
            )
        }
    }

    // This is a snapshot of the form taken once, at construction. requireNotNull makes a missing
    // placement, request kind or supplier id throw IllegalArgumentException here, so the form must
    // hold all three. Kotlin runs property initializers and init blocks in declaration order, so
    // this must stay above init, which reads it. Every later reload reuses placementId and
    // categoryId from here.
    private val initialRequestCreationData = RequestCreationData(
        placementId = requireNotNull(requestCreationService.uncheckedRequestCreateForm.placementId),
        requestKindId = requireNotNull(requestCreationService.uncheckedRequestCreateForm.requestKindId),
        supplierId = requireNotNull(requestCreationService.uncheckedRequestCreateForm.supplierId),
        workId = requestCreationService.uncheckedRequestCreateForm.workId,
        categoryId = requestCreationService.uncheckedRequestCreateForm.categoryId,
        paymentMethod = requestCreationService.uncheckedRequestCreateForm.paymentMethod,
        isPayment = requestCreationService.uncheckedRequestCreateForm.isPayment
    )

    // These builders are passed to DefaultSpinnerItemMapper in updateSpinnersState, and each sets
    // an item's id and display name from one domain object. They are declared before init, so they
    // are initialized before init starts the first reload.
    private val requestKindSpinnerItemBuilder: DefaultSimpleSpinnerItem.Builder.(RequestKind) -> Unit =
        { requestKind ->
            id = requestKind.id
            name = requestKind.name
        }

    private val supplierSpinnerItemBuilder: DefaultSimpleSpinnerItem.Builder.(Supplier) -> Unit = { supplier ->
        id = supplier.id
        name = supplier.name
    }

    private val placementSpinnerItemBuilder: DefaultSimpleSpinnerItem.Builder.(PlacementFull) -> Unit = { placement ->
        id = placement.id
        name = placement.name
    }

    // The payment method's numeric id is stored as text, which is why the payment handlers below
    // parse the selected id back with toIntOrNull.
    private val paymentMethodSpinnerItemBuilder: DefaultSimpleSpinnerItem.Builder.(PaymentMethod) -> Unit =
        { paymentMethod ->
            id = paymentMethod.id.toString()
            name = requestPaymentMethodToUserFriendlyTextMapper.transform(paymentMethod)
        }

    // Starts the first options load from the form snapshot. Until it succeeds, the screen shows
    // the placeholders from buildInitialScreenContent.
    init {
        tryUpdateRequestStateAsync(
            placementId = initialRequestCreationData.placementId,
            requestKindId = initialRequestCreationData.requestKindId,
            supplierId = initialRequestCreationData.supplierId,
            workId = initialRequestCreationData.workId,
            paymentMethod = initialRequestCreationData.paymentMethod,
            categoryId = initialRequestCreationData.categoryId
        )
    }

    // One-shot commands that tell the screen to open the file picker, the camera or video capture.
    // They are created with no replay and no buffer, so an emission reaches only collectors active
    // at that moment.
    private val _pickFileCommand = MutableSharedFlow<Unit>()
    val pickFileCommand: SharedFlow<Unit> = _pickFileCommand.asSharedFlow()

    private val _takePictureCommand = MutableSharedFlow<Unit>()
    val takePictureCommand: SharedFlow<Unit> = _takePictureCommand.asSharedFlow()

    private val _captureVideoCommand = MutableSharedFlow<Unit>()
    val captureVideoCommand: SharedFlow<Unit> = _captureVideoCommand.asSharedFlow()

    // Single entry point for screen events. Each event kind goes to one handler, and state changes
    // go through updateScreenContent.
    fun onScreenEvent(screenEvent: DataConfirmationScreenEvent) {
        when (screenEvent) {
            DataConfirmationScreenEvent.BackTopBarButtonClicked -> navigator.navigateBack()
            is DataConfirmationScreenEvent.Spinner -> handleSpinnerEvent(screenEvent)
            is DataConfirmationScreenEvent.DescriptionTextField -> updateScreenContent {
                // TextFieldStateHandler computes the new description state from the old state and
                // the text event.
                it.copy(
                    descriptionTextFieldState = textFieldStateHandler.handleEvent(
                        state = it.descriptionTextFieldState,
                        event = screenEvent.textFieldEvent
                    )
                )
            }
            is DataConfirmationScreenEvent.File -> handleFileEvent(screenEvent.fileEvent)
            is DataConfirmationScreenEvent.FilePicker -> handleFilePickedEvent(screenEvent.filePickerEvent)
            is DataConfirmationScreenEvent.AdditionalInputFieldEvent -> handleAdditionalInputFieldEvent(screenEvent)
            // Submits the request. The screen values are copied into the form first; see
            // tryCreateRequestAsync.
            DataConfirmationScreenEvent.CreateRequestButtonClicked -> tryCreateRequestAsync()
            is DataConfirmationScreenEvent.BottomSheet -> handleFileAttachmentSourceBottomSheetEvent(
                screenEvent.fileAttachmentSourceSelectionBottomSheetEvent
            )
        }
    }

    private fun handleAdditionalInputFieldEvent(screenEvent: DataConfirmationScreenEvent.AdditionalInputFieldEvent): Unit =
        with(screenEvent) {
            // The event is offered to each additional field in turn, and the list is rebuilt from
            // the handler's results in the same order.
            updateScreenContent { state ->
                state.copy(
                    additionalFields = inputFieldEvent.let { fieldEvent ->
                        state.additionalFields.map {
                            // The callback lets a date field open the date picker through the
                            // navigator, passing the field id and its current UTC selection.
                            additionalFieldEventHandler.handle(
                                it,
                                fieldEvent,
                                { e: DateSelectorEvent ->
                                    navigator.navigate(
                                        Destination.DatePicker(
                                            id = e.id,
                                            selectedDateUtc = e.selectedDateUtc
                                        )
                                    )
                                },
                            )
                        }.toPersistentList()
                    }
                )
            }
        }

    private fun tryCreateRequestAsync() {
        // Runs under withLoadingAsync. Screen values are copied into the unchecked form first,
        // because createRequest takes no arguments and sends what the service holds.
        withLoadingAsync {
            // A paid work is sent under a fixed work id with the selected item as the work item
            val (selectedWorkId, selectedWorkItemId) =
                requireNotNull(currentScreenContent.workSpinnerState.selectedItem).let {
                    // A Free item's id becomes categoryId with no workId, while a Paid item's id
                    // becomes workId. requireNotNull throws if no work is selected, which happens
                    // when the options result carries no selected work.
                    when (it) {
                        is WorkSpinnerItem.Free -> it.id to null
                        is WorkSpinnerItem.Paid -> "9e1bcbdb-b267-4dd3-b571-8c8d36061cb7" to it.id
                    }
                }
            // Indexing by id lets each form field below find its edited state in one lookup.
            // associateBy keeps the last state when an id repeats.
            val additionalFieldStatesById = currentScreenContent.additionalFields.associateBy { it.id }
            val selectedSupplierId = currentScreenContent.supplierSpinnerState.selectedItem?.id
            // A null selection or a non-numeric id, such as the loading placeholder's, leaves the
            // payment method null.
            val selectedPaymentMethodId = currentScreenContent.paymentMethodSpinnerState.selectedItem
                ?.id?.toIntOrNull()

            // Files are rebuilt from the ClippedFileItem entries only, which drops the add button.
            requestCreationService.updateUncheckedRequestForm {
                copy(
                    categoryId = selectedWorkId,
                    workId = selectedWorkItemId,
                    filesForUpload = currentScreenContent
                        .clippedFiles.filterIsInstance<FileTableItem.ClippedFileItem>()
                        .map { clippedFileTableItemToFileCreationFormMapper.transform(it) },
                    description = currentScreenContent.descriptionTextFieldState.formattedText,
                    supplierId = selectedSupplierId,
                    paymentMethod = selectedPaymentMethodId?.let { PaymentMethod.fromId(it) },
                    additionalInputFieldValues = this
                        .additionalInputFieldValues // Unchecked list (saving original order)
                        .map { additionalFieldStatesById[it.id] to it }
                        .map { (inputFieldState: InputFieldState?, additionalField: AdditionalField) ->
                            if (inputFieldState == null) {
                                // A form field with no matching screen state is kept unchanged.
                                return@map null to additionalField
                            }

                            // The mapper may return null, and the next step handles that case.
                            inputFieldStateToInputFieldValueMapper.transform(
                                inputFieldState to additionalField
                            ) to additionalField
                        }
                        .map { (inputFieldValue: InputFieldValue?, additionalField: AdditionalField) ->
                            if (inputFieldValue != null) {
                                // Only the value is replaced, and the rest of the field keeps the
                                // form's data. For example, form fields [A, B, C] with screen
                                // states for A and C give A and C new values and leave B
                                // untouched.
                                return@map additionalField.copy(value = inputFieldValue.value)
                            }

                            return@map additionalField
                        }
                )
            }

            // Sends the form as it was just updated.
            val createRequestResult = requestCreationService.createRequest()

            // On success, navigation clears the stack and opens the success destination.
            if (createRequestResult.isSuccess) {
                navigator.navigateClearingStack(Destination.RequestCreationNavGraph.Success)
            }

            // On failure, the default error dialog offers a retry that reruns this whole method,
            // so the form is rebuilt from the screen state current at retry time.
            createRequestResult.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                retryAction = { tryCreateRequestAsync() }
            )
        }
    }

    private fun handleFileAttachmentSourceBottomSheetEvent(event: FileAttachmentSourceSelectionBottomSheetEvent) {
        viewModelScope.launch {
            // The sheet is hidden first, and the command is emitted afterwards in the same
            // coroutine.
            hideBottomSheet()

            // The three source choices only emit a command. A FilePicker event arriving through
            // the sheet is handled exactly like one from the main screen.
            when (event) {
                FileAttachmentSourceSelectionBottomSheetEvent.TakePictureSelected -> _takePictureCommand.emit(Unit)
                FileAttachmentSourceSelectionBottomSheetEvent.FilePickerSelected -> _pickFileCommand.emit(Unit)
                FileAttachmentSourceSelectionBottomSheetEvent.CaptureVideoSelected -> _captureVideoCommand.emit(Unit)
                is FileAttachmentSourceSelectionBottomSheetEvent
                .FilePicker -> handleFilePickedEvent(event.filePickerEvent)
            }
        }
    }

    private fun handleFilePickedEvent(filePickerEvent: FilePickerEvent) {
        when (filePickerEvent) {
            // A cancelled pick leaves the screen unchanged.
            FilePickerEvent.Cancelled -> Unit
            // After a permanent denial the app cannot ask for the permission again, so the dialog
            // offers to open the app's settings page through UriService.
            FilePickerEvent.ReadFilesPermissionPermanentDenied -> {
                showDialog {
                    type = DialogType.WARNING
                    message = context.getString(R.string.scr_any_lbl_change_file_access_permission_message)
                    confirmButton(
                        text = context.getString(R.string.scr_any_btn_change),
                    ) {
                        uriService.openAppDetailsSettings()
                    }
                    declineButton(
                        text = context.getString(R.string.scr_any_lbl_cancel)
                    )
                }
            }
            is FilePickerEvent.Picked -> {
                val clippedFileItem = fileUriToClippedFileItemMapper.transform(filePickerEvent.fileUri)
                // Names are compared only against clipped files, so the add button never matches.
                // A second file with the same name is refused even if its content differs.
                if (currentScreenContent.clippedFiles.any {
                        it is FileTableItem.ClippedFileItem && it.name == clippedFileItem.name
                    }) {
                    val toastText = context.getString(
                        R.string.scr_any_lbl_file_with_same_name_already_added
                    )
                    showToast(
                        message = toastText,
                        length = ToastLength.Short
                    )

                    // Returning here skips the state update, so the list stays as it was.
                    return
                }
                // New files are appended after the existing ones, which keeps the add button
                // first.
                updateScreenContent { state ->
                    state.copy(
                        clippedFiles = (state.clippedFiles + clippedFileItem).toPersistentList()
                    )
                }
            }
        }
    }

    private fun handleFileEvent(fileEvent: FileEvent) {
        when (fileEvent) {
            FileEvent.AddNewClicked -> {
                viewModelScope.launch {
                    // The constructor passes FileAttachmentBottomSheetContent to the base class.
                    // first() throws NoSuchElementException if no such entry is in the bottom
                    // sheet state.
                    _showBottomSheetCommand.emit(
                        _bottomSheetsState.value.states
                            .filterIsInstance<FileAttachmentBottomSheetContent>()
                            .first()
                    )
                }
            }

            is FileEvent.Clicked -> Unit
            is FileEvent.DeleteClicked -> {
                // Removes the item the event carries, matched by equality.
                updateScreenContent { state ->
                    state.copy(
                        clippedFiles = (state.clippedFiles - fileEvent.fileForDelete).toImmutableList()
                    )
                }
            }
        }
    }

    // Each branch first applies the event to its own spinner with defaultHandleEvent. For request
    // kind, supplier and payment method, a Selected event then reloads the options, with placement
    // and category always taken from the initial snapshot.
    private fun handleSpinnerEvent(spinnerEvent: DataConfirmationScreenEvent.Spinner) {
        when (spinnerEvent) {
            is DataConfirmationScreenEvent.Spinner.RequestKind -> {
                updateScreenContent {
                    it.copy(
                        requestKindSpinnerState = it.requestKindSpinnerState.defaultHandleEvent(
                            spinnerEvent.value
                        )
                    )
                }

                // Spinner events other than Selected change only the spinner state and trigger no
                // reload.
                if (spinnerEvent.value !is SpinnerEvent.Selected) {
                    return
                }

                // The new request kind id comes from the event, and the other choices come from
                // the current screen state.
                tryUpdateRequestStateAsync(
                    placementId = initialRequestCreationData.placementId,
                    requestKindId = spinnerEvent.value
                        .selectedItem.id,
                    supplierId = currentScreenContent.supplierSpinnerState.selectedItem
                        ?.id,
                    workId = currentScreenContent.workSpinnerState.selectedItem
                        ?.id,
                    paymentMethod = currentScreenContent.paymentMethodSpinnerState.selectedItem
                        ?.id?.toIntOrNull()?.let {
                            // fromId turns the parsed id back into a PaymentMethod, and a
                            // placeholder id that does not parse is skipped as null.
                            PaymentMethod.fromId(it)
                        },
                    categoryId = initialRequestCreationData.categoryId
                )
            }

            is DataConfirmationScreenEvent.Spinner.Supplier -> {
                updateScreenContent {
                    it.copy(
                        supplierSpinnerState = it.supplierSpinnerState.defaultHandleEvent(spinnerEvent.value)
                    )
                }

                if (spinnerEvent.value !is SpinnerEvent.Selected) {
                    return
                }

                // The new supplier id comes from the event, and the rest mirrors the request kind
                // branch.
                tryUpdateRequestStateAsync(
                    placementId = initialRequestCreationData.placementId,
                    requestKindId = currentScreenContent.requestKindSpinnerState.selectedItem
                        ?.id,
                    supplierId = spinnerEvent.value
                        .selectedItem.id,
                    workId = currentScreenContent.workSpinnerState.selectedItem
                        ?.id,
                    paymentMethod = currentScreenContent.paymentMethodSpinnerState.selectedItem
                        ?.id?.toIntOrNull()?.let {
                            PaymentMethod.fromId(it)
                        },
                    categoryId = initialRequestCreationData.categoryId,
                )
            }

            is DataConfirmationScreenEvent.Spinner.Work -> {
                // A work selection triggers no reload, and the selected work is read only on
                // submit.
                updateScreenContent {
                    it.copy(
                        workSpinnerState = it.workSpinnerState.defaultHandleEvent(spinnerEvent.value)
                    )
                }
            }

            is DataConfirmationScreenEvent.Spinner.PaymentMethod -> {
                // Order matters here: the reload below reads the payment method from
                // currentScreenContent, so this update must run first.
                updateScreenContent {
                    it.copy(
                        paymentMethodSpinnerState = it.paymentMethodSpinnerState.defaultHandleEvent(spinnerEvent.value)
                    )
                }

                if (spinnerEvent.value !is SpinnerEvent.Selected) {
                    return
                }

                // Every choice, including the new payment method, is read from the screen state.
                tryUpdateRequestStateAsync(
                    placementId = initialRequestCreationData.placementId,
                    requestKindId = currentScreenContent.requestKindSpinnerState.selectedItem
                        ?.id,
                    supplierId = currentScreenContent.supplierSpinnerState.selectedItem
                        ?.id,
                    workId = currentScreenContent.workSpinnerState.selectedItem
                        ?.id,
                    paymentMethod = currentScreenContent.paymentMethodSpinnerState.selectedItem
                        ?.id?.toIntOrNull()?.let {
                            PaymentMethod.fromId(it)
                        },
                    categoryId = initialRequestCreationData.categoryId
                )
            }
        }
    }

    private fun tryUpdateRequestStateAsync(
        placementId: String,
        requestKindId: String?,
        supplierId: String?,
        workId: String?,
        paymentMethod: PaymentMethod?,
        categoryId: String?
    ) {
        // Loads the options under withLoadingAsync. On failure, the dialog's retry repeats the
        // call with these same captured arguments, not with the screen's current choices.
        withLoadingAsync {
            getRequestStateUseCase(
                placementId = placementId,
                requestKindId = requestKindId,
                supplierId = supplierId,
                workId = workId,
                paymentMethod = paymentMethod,
                categoryId = categoryId,
            ).also {
                if (it.isSuccess) {
                    // getOrThrow cannot throw here, because the success check comes first.
                    updateSpinnersState(it.getOrThrow())
                }
            }.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                retryAction = {
                    tryUpdateRequestStateAsync(
                        placementId = placementId,
                        requestKindId = requestKindId,
                        supplierId = supplierId,
                        workId = workId,
                        paymentMethod = paymentMethod,
                        categoryId = categoryId,
                    )
                }
            )
        }
    }

    private fun updateSpinnersState(requestState: RequestState) {
        // Replaces the items and selection of all five spinners from the result, and a selection
        // missing from the result sets that spinner's selection to null. Work items go through
        // their own mapper because WorkSpinnerItem is a separate type with Free and Paid kinds.
        updateScreenContent {
            it.copy(
                requestKindSpinnerState = it.requestKindSpinnerState.copy(
                    items = defaultSpinnerItemMapper.toDefaultSpinnerItems(
                        items = requestState.requestKindsState.requestKinds,
                        defaultSpinnerItemBuilderProvider = requestKindSpinnerItemBuilder
                    ),
                    selectedItem = requestState.requestKindsState.selectedRequestKind?.let { selectedRequestKind ->
                        defaultSpinnerItemMapper.toDefaultSpinnerItem(
                            item = selectedRequestKind,
                            defaultSpinnerItemBuilderProvider = requestKindSpinnerItemBuilder
                        )
                    }
                ),
                supplierSpinnerState = it.supplierSpinnerState.copy(
                    items = defaultSpinnerItemMapper.toDefaultSpinnerItems(
                        items = requestState.suppliersState.suppliers,
                        defaultSpinnerItemBuilderProvider = supplierSpinnerItemBuilder
                    ),
                    selectedItem = requestState.suppliersState.selectedSupplier?.let { selectedSupplier ->
                        defaultSpinnerItemMapper.toDefaultSpinnerItem(
                            item = selectedSupplier,
                            defaultSpinnerItemBuilderProvider = supplierSpinnerItemBuilder
                        )
                    }
                ),
                workSpinnerState = it.workSpinnerState.copy(
                    items = requestState.worksState.works
                        .map { work ->
                            workToWorkSpinnerItemMapper.transform(work)
                        },
                    selectedItem = requestState.worksState.selectedWork?.let { selectedWork ->
                        workToWorkSpinnerItemMapper.transform(selectedWork)
                    }
                ),
                placementSpinnerState = it.placementSpinnerState.copy(
                    items = defaultSpinnerItemMapper.toDefaultSpinnerItems(
                        items = requestState.placementState.placements,
                        defaultSpinnerItemBuilderProvider = placementSpinnerItemBuilder
                    ),
                    selectedItem = requestState.placementState.selectedPlacement?.let { selectedPlacement ->
                        defaultSpinnerItemMapper.toDefaultSpinnerItem(
                            item = selectedPlacement,
                            defaultSpinnerItemBuilderProvider = placementSpinnerItemBuilder
                        )
                    }
                ),
                paymentMethodSpinnerState = it.paymentMethodSpinnerState.copy(
                    items = defaultSpinnerItemMapper.toDefaultSpinnerItems(
                        items = requestState.paymentMethodState.paymentMethods,
                        defaultSpinnerItemBuilderProvider = paymentMethodSpinnerItemBuilder
                    ),
                    selectedItem = requestState.paymentMethodState.selectedPaymentMethod?.let { selectedPaymentMethod ->
                        defaultSpinnerItemMapper.toDefaultSpinnerItem(
                            item = selectedPaymentMethod,
                            defaultSpinnerItemBuilderProvider = paymentMethodSpinnerItemBuilder
                        )
                    }
                )
            )
        }
    }
}
