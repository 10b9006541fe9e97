/*
 * Loads one request by the id in the route arguments, turns it into editable form state, applies
 * user events to that state and submits the result as an update. tryInitScreenStateAsync fetches
 * the request and, on success, stores it and swaps the NotInitialized content for the Initialized
 * content built by init. After that, every event handler edits the Initialized content through
 * updateInitializedScreenContent. The stored request and the uploadedFiles snapshot taken in init
 * are reused at submit time: the request supplies values the form does not edit, and the snapshot
 * is compared with the current file list to decide what to upload and delete. File picking is
 * requested through pickFileCommand, and a successful update pushes the new request to
 * RequestPagerService and navigates back.
 */
package com.alletro.sdk.ui.requests.editrequest

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.alletro.sdk.R
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.data.user.UserRepository
import com.alletro.sdk.models.requests.PaymentMethod
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestToAdditionalInputFieldStatesMapper
import com.alletro.sdk.models.requests.RequestUpdateForm
import com.alletro.sdk.services.RequestPagerService
import com.alletro.sdk.services.UriService
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.inputfield.AdditionalFieldEventHandler
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.common.Destination
import com.alletro.sdk.ui.common.ToastLength
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.editrequest.mapper.FileUriToClippedFileItemMapper
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem.ClippedFileItem
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Starts in NotInitialized content that holds only the top bar title. Every other screen field
 * appears only after the request has been fetched and init has run.
 */
@HiltViewModel
internal class EditRequestViewModel @Inject constructor(
    private val requestsRepository: RequestsRepository,
    private val placementsRepository: PlacementsRepository,
    private val userRepository: UserRepository,
    private val requestPagerService: RequestPagerService,
    private val fileUriToClippedFileItemMapper: FileUriToClippedFileItemMapper,
    private val uriService: UriService,
    private val additionalFieldEventHandler: AdditionalFieldEventHandler,
    private val textFieldStateHandler: TextFieldStateHandler,
    private val mappers: EditRequestPresentationMappers,
    private val dateTimeService: DateTimeService,
    private val requestToAdditionalInputFieldStatesMapper: RequestToAdditionalInputFieldStatesMapper,
    private val suppliersRepository: SuppliersRepository,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<EditRequestScreenContent>(
    EditRequestScreenContent.NotInitialized(
        TopBarState(context.getString(R.string.scr_edit_request_lbl_screen_title))
    ),
    true,
) {
    /**
     * The route's requestId is used both for the initial fetch and as the target of the update
     * call.
     */
    private val args = savedStateHandle.toRoute<Destination.UpdateRequest>()

    /**
     * Assigned only after a successful fetch, just before the content becomes Initialized. Every
     * reader is reached only through Initialized content, either via
     * updateInitializedScreenContent or after currentScreenContent's check, so it is set by the
     * time it is read.
     */
    private lateinit var request: Request

    /**
     * Has no replay or buffer, so a pick request emitted while nothing collects pickFileCommand is
     * dropped.
     */
    private val _pickFileCommand = MutableSharedFlow<Unit>()

    val pickFileCommand: SharedFlow<Unit> = _pickFileCommand.asSharedFlow()

    /**
     * Files already attached to the request when it was loaded. This is the baseline for the
     * upload and delete diff in tryUpdateRequestAsync, and it is set in init.
     */
    private var uploadedFiles = emptyList<ClippedFileItem>()

    init {
        // The fetch starts as soon as the view model is created.
        tryInitScreenStateAsync()
    }

    /**
     * Throws IllegalArgumentException while content is still NotInitialized. Callers must only run
     * after loading has succeeded.
     */
    override val currentScreenContent: EditRequestScreenContent.Initialized get() {
        val content = screenState.value.content
        require(content is EditRequestScreenContent.Initialized)
        return content
    }

    /**
     * Also passed as its own retry action, so a failed fetch can be repeated from the error dialog
     * while content is still NotInitialized.
     */
    internal fun tryInitScreenStateAsync() {
        withLoadingAsync {
            val result = requestsRepository.getRequest(args.requestId)

            if (result.isSuccess) {
                request = result.getOrThrow()

                // init requires NotInitialized content. Because content only changes on success,
                // this transition happens once, and any later successful run would throw inside
                // init.
                updateScreenContent { currentContent ->
                    init(currentContent, request)
                }
            }

            // Called on every outcome. Retry on failure re-runs this whole method.
            result.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                retryAction = ::tryInitScreenStateAsync
            )
        }
    }

    fun onScreenEvent(screenEvent: EditRequestScreenEvent) {
        when (screenEvent) {
            is EditRequestScreenEvent.Spinner -> {
                handleSpinnerEvent(screenEvent)
            }

            is EditRequestScreenEvent.TextField -> {
                handleTextFieldEvent(screenEvent)
            }

            is EditRequestScreenEvent.Checkbox -> {
                handleCheckboxEvent(screenEvent)
            }

            is EditRequestScreenEvent.ClippedFile -> {
                handleFileEvent(screenEvent)
            }

            EditRequestScreenEvent.ReadFilesPermissionPermanentDenied -> {
                handleFilesPermissionPermanentDeniedEvent()
            }

            is EditRequestScreenEvent.FilePicked -> {
                handleFilePickedEvent(screenEvent)
            }

            is EditRequestScreenEvent.AdditionalInputFieldEvent -> {
                handleAdditionalInputFieldEvent(screenEvent)
            }

            EditRequestScreenEvent.UpdateRequestButtonClicked -> {
                tryUpdateRequestAsync(args.requestId)
            }

            is EditRequestScreenEvent.DatePicked -> {
                handleDatePickedEvent(screenEvent)
            }
        }
    }

    /**
     * Only the DateSelectorState whose id matches the event changes. A null dateUtc clears both
     * the stored and the displayed date, and any error flag is cleared either way.
     */
    private fun handleDatePickedEvent(screenEvent: EditRequestScreenEvent.DatePicked) {
        updateInitializedScreenContent {
            it.copy(
                additionalFields = it.additionalFields.map { field ->
                    if (field is DateSelectorState && field.id == screenEvent.fieldId) {
                        // The displayed text uses the day.month.year pattern with zero padding,
                        // while dateUtc keeps the raw value that is submitted later.
                        field.copy(
                            displayedDate = screenEvent.dateUtc?.let { dateUtc ->
                                dateTimeService.formatUtcToPattern(dateUtc, "dd.MM.yyyy")
                            },
                            dateUtc = screenEvent.dateUtc,
                            isError = false
                        )
                    } else {
                        field
                    }
                }.toPersistentList()
            )
        }
    }

    /**
     * Events that arrive before loading finishes are dropped, because NotInitialized content is
     * returned unchanged.
     */
    private fun updateInitializedScreenContent(transform: (EditRequestScreenContent.Initialized) -> EditRequestScreenContent.Initialized) {
        updateScreenContent { currentContent ->
            when (currentContent) {
                is EditRequestScreenContent.Initialized -> transform(currentContent)
                is EditRequestScreenContent.NotInitialized -> {
                    currentContent
                }
            }
        }
    }

    /**
     * The same event is offered to every additional field, and the handler returns each field
     * either changed or unchanged. The date selector callback opens the DatePicker destination
     * with the field id and its current date.
     */
    private fun handleAdditionalInputFieldEvent(screenEvent: EditRequestScreenEvent.AdditionalInputFieldEvent) {
        val additionalFieldEvent = screenEvent.inputFieldEvent

        updateInitializedScreenContent {
            it.copy(
                additionalFields = it.additionalFields.map { field ->
                    additionalFieldEventHandler.handle(
                        inputFieldState = field,
                        inputFieldEvent = additionalFieldEvent,
                        onDateSelectorClicked = { event ->
                            navigator.navigate(
                                Destination.DatePicker(
                                    id = event.id,
                                    selectedDateUtc = event.selectedDateUtc
                                )
                            )
                        }
                    )
                }.toPersistentList()
            )
        }
    }

    /**
     * A file whose mapped name matches an already clipped file is rejected with a toast, and the
     * list is left unchanged. For example, picking a file named a.pdf twice adds it only once.
     */
    private fun handleFilePickedEvent(screenEvent: EditRequestScreenEvent.FilePicked) {
        val mappedFile = fileUriToClippedFileItemMapper.transform(screenEvent.fileUri)

        // Throws if a file is picked before the screen is Initialized.
        val currentContent = currentScreenContent

        if (currentContent.clippedFiles.any {
                it is ClippedFileItem && it.name == mappedFile.name
            }) {
            showToast(
                context.getString(R.string.scr_any_lbl_file_with_same_name_already_added),
                ToastLength.Short
            )
            return
        }

        // New files are appended, so the AddFileButton item placed first in init stays first.
        updateInitializedScreenContent {
            it.copy(
                clippedFiles = (it.clippedFiles + mappedFile).toPersistentList()
            )
        }
    }

    /**
     * Shown when the read-files permission can no longer be requested. The confirm button opens
     * the app's system settings page.
     */
    private fun handleFilesPermissionPermanentDeniedEvent() {
        showDialog(
            configure = {
                type = DialogType.WARNING
                message =
                    context.getString(R.string.scr_any_lbl_change_file_access_permission_message)
                confirmButton(
                    context.getString(R.string.scr_any_btn_change),
                    action = {
                        uriService.openAppDetailsSettings()
                    }
                )
                declineButton(context.getString(R.string.scr_any_lbl_cancel))
            }
        )
    }

    /**
     * AddNewClicked emits inside a coroutine because emit suspends. Clicked is ignored.
     * DeleteClicked removes the first element equal to the given item, and a removed item that
     * came from the request then shows up in filesForDelete at submit.
     */
    private fun handleFileEvent(screenEvent: EditRequestScreenEvent.ClippedFile) {
        val fileEvent = screenEvent.fileEvent

        when (fileEvent) {
            FileEvent.AddNewClicked -> {
                viewModelScope.launch {
                    _pickFileCommand.emit(Unit)
                }
            }

            is FileEvent.Clicked -> {}

            is FileEvent.DeleteClicked -> {
                updateInitializedScreenContent {
                    it.copy(
                        clippedFiles = (it.clippedFiles - fileEvent.fileForDelete).toPersistentList()
                    )
                }
            }
        }
    }

    /**
     * Only the emergency checkbox has an event here. The urgency and paid checkboxes keep the
     * values set in init.
     */
    private fun handleCheckboxEvent(screenEvent: EditRequestScreenEvent.Checkbox) {
        updateInitializedScreenContent {
            when (screenEvent) {
                is EditRequestScreenEvent.Checkbox.EmergencyCheckBoxStateChanged -> {
                    it.copy(
                        emergencyCheckBox = it.emergencyCheckBox.switchedState(
                            screenEvent.checkBoxEvent
                        ),
                    )
                }
            }
        }
    }

    /**
     * The applicant name field is built read-only in init, but its events still go through the
     * shared handler like the description field.
     */
    private fun handleTextFieldEvent(screenEvent: EditRequestScreenEvent.TextField) {
        updateInitializedScreenContent {
            when (screenEvent) {
                is EditRequestScreenEvent.TextField.ApplicantFullNameTextFieldEvent -> {
                    it.copy(
                        applicantFullNameTextFieldState = textFieldStateHandler.handleEvent(
                            state = it.applicantFullNameTextFieldState,
                            event = screenEvent.value
                        )
                    )
                }

                is EditRequestScreenEvent.TextField.RequestDescriptionTextFieldEvent -> {
                    it.copy(
                        requestDescriptionTextFieldState = textFieldStateHandler.handleEvent(
                            state = it.requestDescriptionTextFieldState,
                            event = screenEvent.value
                        ),
                    )
                }
            }
        }
    }

    /**
     * The file diff is computed from the state at submit time. For example, if uploadedFiles is
     * [A, B] and the screen holds [B, C], then C is uploaded and A is deleted. The comparison
     * relies on item equality.
     */
    private fun tryUpdateRequestAsync(requestId: Int) {
        withLoadingAsync {
            // filterIsInstance drops the AddFileButton entry so that only real files take part in
            // the diff.
            val allClippedFiles = currentScreenContent.clippedFiles
                .filterIsInstance<ClippedFileItem>()

            // Files added since loading are uploaded, files removed since loading are deleted
            val filesForUpload = allClippedFiles - uploadedFiles.toSet()
            val filesForDelete = uploadedFiles - allClippedFiles.toSet()

            val updateForm = getRequestUpdateForm(
                request = request,
                updateRequestScreenContent = currentScreenContent,
                filesForUpload = filesForUpload,
                filesForDelete = filesForDelete
            )

            val result = requestsRepository.updateRequest(
                requestId = requestId,
                requestUpdateForm = updateForm
            )

            // Both the OK button and dismissing the dialog lead to onRequestUpdateSuccess, so
            // either way the screen closes with the new request published.
            if (result.isSuccess) {
                val updatedRequest = result.getOrThrow()

                showDialog(
                    configure = {
                        type = DialogType.SUCCESS
                        message = context.getString(
                            R.string.scr_update_request_lbl_successful_request_update_message,
                            updatedRequest.number
                        )
                        confirmButton(
                            text = context.getString(R.string.scr_any_lbl_ok),
                            action = {
                                onRequestUpdateSuccess(updatedRequest)
                            }
                        )
                        onDismiss {
                            onRequestUpdateSuccess(updatedRequest)
                        }
                    }
                )
            }

            // Retry calls this method again, so the form and file diff are rebuilt from whatever
            // the screen holds at that moment.
            result.showDefaultErrorDialogOnFailure(
                applicationContext = context,
                dismissAction = ::hideDialog,
                declineAction = ::hideDialog,
                retryAction = {
                    tryUpdateRequestAsync(requestId)
                },
            )
        }
    }

    /**
     * The dialog is hidden first. The updated request is then handed to RequestPagerService before
     * navigating back, so the previous screen receives the new data.
     */
    private fun onRequestUpdateSuccess(updatedRequest: Request) {
        hideDialog()
        requestPagerService.updateRequest(updatedRequest)
        navigator.navigateBack()
    }

    /**
     * Changing the request kind rebuilds the additional fields from the request's original values,
     * which discards any edits made to them. In init this spinner holds only the request's own
     * kind.
     */
    private fun handleSpinnerEvent(spinnerEvent: EditRequestScreenEvent.Spinner) {
        updateInitializedScreenContent { currentContent ->
            when (spinnerEvent) {
                is EditRequestScreenEvent.Spinner.RequestKindSpinnerEvent -> {
                    val newState = currentContent.requestKindSpinner.defaultHandleEvent(
                        event = spinnerEvent.value
                    )

                    currentContent.copy(
                        requestKindSpinner = newState,
                        additionalFields = requestToAdditionalInputFieldStatesMapper.transform(request.additionalFields)
                            .toImmutableList()
                    )
                }

                is EditRequestScreenEvent.Spinner.PaymentMethodSpinnerEvent -> {
                    currentContent.copy(
                        paymentMethodSpinner = currentContent.paymentMethodSpinner.defaultHandleEvent(
                            event = spinnerEvent.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Most values come from the screen. typeId and kindId come from a repository lookup of the
     * selected kind, and isPayment is taken from the loaded request rather than from
     * isPaidCheckBox.
     */
    private fun getRequestUpdateForm(
        request: Request,
        updateRequestScreenContent: EditRequestScreenContent.Initialized,
        filesForUpload: List<ClippedFileItem>,
        filesForDelete: List<ClippedFileItem>,
    ): RequestUpdateForm {
        val additionalFields = request.additionalFields

        // Throws IllegalArgumentException if no request kind is selected.
        val requestKindId = requireNotNull(updateRequestScreenContent.requestKindSpinner.selectedItem?.id)
        val requestKind = requestsRepository.getRequestKindById(requestKindId)

        return RequestUpdateForm(
            supplierId = updateRequestScreenContent.supplierId,
            categoryId = updateRequestScreenContent.categoryId,
            workId = updateRequestScreenContent.workId,
            typeId = requestKind.type.id,
            kindId = requestKind.id,
            paymentMethod = PaymentMethod.entries.firstOrNull {
                // Spinner ids are strings, so each entry's id is converted to a string before
                // comparing. If nothing matches, the request's original payment method is kept.
                it.id.toString() == updateRequestScreenContent.paymentMethodSpinner.selectedItem?.id
            } ?: request.paymentMethod,
            description = updateRequestScreenContent.requestDescriptionTextFieldState.formattedText,
            isUrgent = updateRequestScreenContent.urgencyCheckBox.isChecked,
            isEmergency = updateRequestScreenContent.emergencyCheckBox.isChecked,
            isPayment = request.isPayment,
            placementId = requireNotNull(updateRequestScreenContent.placementSpinner.selectedItem?.id),
            additionalInputFieldValues = updateRequestScreenContent.additionalFields.zip(
                additionalFields
            ).mapNotNull {
                // Each pair holds a screen field state and the request field at the same position.
                // zip stops at the shorter list, and pairs that the mapper turns into null are
                // left out of the form.
                mappers.inputFieldStateToInputFieldValueMapper.transform(it)
            },
            filesForUpload = filesForUpload.map {
                mappers.clippedFileTableItemToFileCreationFormMapper.transform(it)
            },
            filesForDelete = filesForDelete.map {
                mappers.clippedFileTableItemToFileCreationFormMapper.transform(it)
            }
        )
    }

    /**
     * Besides building the content, init records uploadedFiles as a side effect. It must therefore
     * run exactly once, which the require check enforces.
     */
    private fun init(
        content: EditRequestScreenContent,
        request: Request
    ): EditRequestScreenContent.Initialized {
        require(
            content is EditRequestScreenContent.NotInitialized
        ) {
            "Edit request screen content already initialized"
        }

        // Uses only the placements already cached and makes no network call.
        val placements = placementsRepository.getCachedPlacements()

        val requestKind = mappers.requestKindToSpinnerItemMapper.transform(request.kind)

        // These same mapped objects become both the baseline snapshot and entries in clippedFiles,
        // so untouched files compare equal and are neither uploaded nor deleted.
        val uploadedFiles = request.clippedFiles.map {
            mappers.clippedFileToItemMapper.transform(it)
        }

        this.uploadedFiles = uploadedFiles

        return EditRequestScreenContent.Initialized(
            topBarState = content.topBarState,
            categoryId = request.categoryId,
            supplierId = request.supplierId,
            workId = request.workId,
            placementSpinner = placements.map { p ->
                mappers.placementToSpinnerItemMapper.transform(p)
            }.let {
                // The first cached placement is preselected. An empty cache makes first() throw
                // NoSuchElementException.
                SpinnerState(items = it, selectedItem = it.first())
            },
            applicantFullNameTextFieldState = TextFieldState(
                label = context.getString(R.string.scr_any_lbl_applicant_full_name),
                text = requireNotNull(userRepository.currentUserInfo.value?.fullName),
                isRequired = false,
                readOnly = true
            ),
            emergencyCheckBox = SimpleCheckBoxState(
                name = context.getString(R.string.scr_any_lbl_emergency_request),
                isChecked = request.isEmergency
            ),
            isPaidCheckBox = SimpleCheckBoxState(
                name = context.getString(R.string.scr_any_lbl_payment_request),
                isChecked = request.isPayment
            ),
            paymentMethodSpinner = PaymentMethod.entries.map { pm ->
                mappers.paymentMethodToSpinnerItemMapper.transform(pm)
            }.let { items ->
                SpinnerState(
                    items = items,
                    selectedItem = items.firstOrNull {
                        // The request's payment method is preselected by its string id, falling
                        // back to the first entry when no id matches.
                        it.id == request.paymentMethod.id.toString()
                    } ?: items.first(),
                    isEditable = request.supplierId?.let { supplierId ->
                        val appealPayType = suppliersRepository.getCachedSupplierById(supplierId)
                            .getOrNull()
                            ?.appealPayType
                        // The field is editable only when the supplier's appealPayType is known
                        // and differs from "split". A failed lookup or a missing pay type locks
                        // the spinner, while a request with no supplierId leaves it editable.
                        appealPayType != null && appealPayType != "split"
                    } ?: true
                )
            },
            urgencyCheckBox = SimpleCheckBoxState(
                name = context.getString(R.string.scr_any_lbl_urgency_request),
                isChecked = request.isUrgent,
            ),
            requestDescriptionTextFieldState = TextFieldState(
                label = context.getString(R.string.scr_any_lbl_problem_description),
                text = request.textDescription.orEmpty(),
                isRequired = true,
            ),
            requestKindSpinner = SpinnerState(
                items = persistentListOf(requestKind),
                selectedItem = requestKind,
            ),
            additionalFields = requestToAdditionalInputFieldStatesMapper.transform(request.additionalFields)
                .toImmutableList(),
            clippedFiles = persistentListOf<FileTableItem>(
                FileTableItem.AddFileButton
            ).addAll(uploadedFiles),
            isPayment = request.isPayment
        )
    }
}
