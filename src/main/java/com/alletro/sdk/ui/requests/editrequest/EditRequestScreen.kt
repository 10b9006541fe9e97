/*
 * Renders the Jetpack Compose screen for editing an existing request. It reports field edits, file
 * picks and the save click to EditRequestViewModel as EditRequestScreenEvent values.
 * UpdateRequestScreen wires the media picker, the permission request, the date-picker result read
 * from the back stack and the top bar, and shows the form only while the content is Initialized.
 * The form lays out fixed fields, then the server-described extra fields dispatched by state type
 * in AdditionalFields, then the attachments table. The save button stays below the scrolling area.
 * Apart from scroll position, nothing is held here: values come from the screen content and
 * changes travel back only as events.
 */
package com.alletro.sdk.ui.requests.editrequest

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.common.RequestPermissions
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.datepicker.date.DatePickerResult
import com.alletro.sdk.ui.base.inputfield.base.CheckBoxChangedEvent
import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxEvent
import com.alletro.sdk.ui.base.inputfield.base.ComboBoxState
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorEvent
import com.alletro.sdk.ui.base.inputfield.base.DateSelectorState
import com.alletro.sdk.ui.base.inputfield.base.InputFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.InputFieldState
import com.alletro.sdk.ui.base.inputfield.base.RadioButtonGroupState
import com.alletro.sdk.ui.base.inputfield.base.SimpleCheckBoxState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.checkbox.CheckboxGroup
import com.alletro.sdk.ui.base.inputfield.checkbox.SimpleCheckbox
import com.alletro.sdk.ui.base.inputfield.radiobutton.RadioButtonGroup
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.requests.ClippedFilesTable
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import com.alletro.sdk.ui.theme.UiComponents
import com.alletro.sdk.ui.theme.UiKit
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.collections.immutable.ImmutableList

/**
 * Entry point of the screen. When no view model is passed, hiltViewModel() supplies the one scoped
 * to the current ViewModelStoreOwner, so the composable and its callers share a single instance.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun UpdateRequestScreen(
    navController: NavController,
    viewModel: EditRequestViewModel = hiltViewModel()
) {

    // The permission list holds only INTERNET, and this state object is what RequestPermissions
    // receives below together with the view model's pick command.
    val permissions = rememberMultiplePermissionsState(listOf(android.Manifest.permission.INTERNET))

    // PickVisualMedia yields a single Uri, or null when the user backs out of the picker. The null
    // case is dropped, so a cancelled pick sends no event at all.
    val contract = ActivityResultContracts.PickVisualMedia()
    val launcher = rememberLauncherForActivityResult(
        contract,
        onResult = { uri ->
            if (uri != null) viewModel.onScreenEvent(EditRequestScreenEvent.FilePicked(uri))
        }
    )

    val pickFileCommand = viewModel.pickFileCommand
    // The third argument is the action that opens the system picker restricted to images and
    // videos. The trailing lambda is the only path by which a permanent denial reaches the view
    // model, as ReadFilesPermissionPermanentDenied.
    RequestPermissions(
        permissions,
        pickFileCommand,
        { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) }
    ) { viewModel.onScreenEvent(EditRequestScreenEvent.ReadFilesPermissionPermanentDenied) }

    BaseScreen(
        viewModel = viewModel,
        navController = navController
    ) { screenState ->
        val datePickerResultState = navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow<DatePickerResult?>("date_picker_result", null)
            ?.collectAsState()
        DatePickedEffect(datePickerResultState, viewModel)

        // topBarState is read from the base content type, so the top bar renders in every content
        // state, not only after initialization. The back button pops the nav stack directly
        // instead of sending an event.
        Scaffold(topBar = {
            val topBarState = screenState.content.topBarState

            EditRequestTopBar(
                topBarState = topBarState,
                onBackButtonClicked = navController::popBackStack
            )
        }, content = { paddingValues ->
            AnimatedVisibility(
                visible = screenState.content is EditRequestScreenContent.Initialized,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // This repeated check gives the smart cast to Initialized that the form needs.
                // While fading out, content is no longer Initialized, so the block draws nothing
                // and the fade is visible only on enter.
                if (screenState.content is EditRequestScreenContent.Initialized) {
                    UpdateRequestScreenContentComposable(
                        screenContent = screenState.content,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        onScreenEvent = viewModel::onScreenEvent
                    )
                }
            }
        })
    }
}

@Composable
private fun EditRequestTopBar(
    topBarState: TopBarState,
    onBackButtonClicked: () -> Unit
) {
    // Only a start button is supplied to TopAppBar; the title and anything else come from
    // topBarState.
    TopAppBar(
        topBarState = topBarState,
        startButton = {
            ToolbarButton(
                iconRes = R.drawable.csdk_ic_back,
                onClick = onBackButtonClicked
            )
        }
    )
}

/**
 * Draws the form for initialized content. The inner column takes weight(1f), so it fills the
 * height left over after the divider and save button. Only that inner part scrolls, and the button
 * stays pinned at the bottom.
 */
@Composable
private fun UpdateRequestScreenContentComposable(
    screenContent: EditRequestScreenContent.Initialized,
    modifier: Modifier = Modifier,
    onScreenEvent: (EditRequestScreenEvent) -> Unit
) {
    val commonPadding = 16.dp
    val scrollState = rememberScrollState()
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f)
                .padding(commonPadding),
            verticalArrangement = Arrangement.spacedBy(commonPadding)
        ) {
            // Inside this scope DefaultTextField and SimpleSpinner resolve as members of
            // UiKit.components, which is why they are called without a receiver.
            with(UiKit.components) {

                // Each fixed field wraps its raw event in its own EditRequestScreenEvent subtype.
                // That subtype is the only thing telling the view model which field changed, since
                // the inner event carries no field id here.
                DefaultTextField(
                    screenContent.applicantFullNameTextFieldState,
                    emptyFlow(),
                    1,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    keyboardActions = KeyboardActions.Default,
                    onEvent = {
                        onScreenEvent(
                            EditRequestScreenEvent.TextField.ApplicantFullNameTextFieldEvent(
                                it
                            )
                        )
                    }
                )

                val labelCommunalServices = stringResource(R.string.scr_data_confirmation_lbl_communal_services)
                // labelNotSelected is shared as the placeholder of both spinners, including the
                // payment-method spinner below.
                val labelNotSelected = stringResource(R.string.scr_any_lbl_not_selected)
                SimpleSpinner(
                    title = labelCommunalServices,
                    placeholder = labelNotSelected,
                    spinnerState = screenContent.requestKindSpinner,
                    onSpinnerEvent = {
                        onScreenEvent(
                            EditRequestScreenEvent.Spinner.RequestKindSpinnerEvent(
                                it
                            )
                        )
                    }
                )

                // isPayment picks one of two layouts. When true, the payment-method spinner is
                // shown and the emergency checkbox further down is hidden; when false, the
                // reverse. Exactly one of the two controls appears.
                if (screenContent.isPayment) {
                    val paymentMethodLabel = stringResource(R.string.scr_any_lbl_payment_method)
                    SimpleSpinner(
                        title = paymentMethodLabel,
                        placeholder = labelNotSelected,
                        spinnerState = screenContent.paymentMethodSpinner,
                        onSpinnerEvent = {
                            onScreenEvent(
                                EditRequestScreenEvent.Spinner.PaymentMethodSpinnerEvent(
                                    it
                                )
                            )
                        }
                    )
                }

                DefaultTextField(
                    screenContent.requestDescriptionTextFieldState,
                    emptyFlow(),
                    1,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    keyboardActions = KeyboardActions.Default,
                    onEvent = {
                        onScreenEvent(
                            EditRequestScreenEvent.TextField.RequestDescriptionTextFieldEvent(
                                it
                            )
                        )
                    }
                )

                if (!screenContent.isPayment) {
                    SimpleCheckbox(
                        state = screenContent.emergencyCheckBox,
                        onCheckedChange = {
                            onScreenEvent(
                                EditRequestScreenEvent.Checkbox.EmergencyCheckBoxStateChanged(
                                    CheckBoxChangedEvent(it)
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // All extra fields share one wrapper event. The id carried inside the
                // InputFieldEvent is what distinguishes them, unlike the fixed fields above.
                AdditionalFields(
                    fields = screenContent.additionalFields,
                    onInputFieldEvent = {
                        onScreenEvent(EditRequestScreenEvent.AdditionalInputFieldEvent(it))
                    }
                )

                // File actions, adding or acting on a clipped file, reach the view model wrapped
                // as ClippedFile.
                FileAttachmentTable(
                    tableItems = screenContent.clippedFiles,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    onEvent = { onScreenEvent(EditRequestScreenEvent.ClippedFile(it)) }
                )

                // Adds space below the last item on top of the column's own padding, so the table
                // is not flush with the divider when scrolled to the end.
                Spacer(Modifier.height(commonPadding))
            }

        }

        Divider(color = UiKit.components.themeColors().divider)
        val saveRequestLabelPlural = stringResource(R.string.scr_any_lbl_save_request)
        // The click sends only UpdateRequestButtonClicked. Collecting and checking the field
        // values is left to the view model, which already holds them from earlier events.
        UiKit.components.ButtonPrimary(
            Modifier
                .fillMaxWidth()
                .padding(commonPadding),
            true,
            saveRequestLabelPlural,
            Modifier,
            onClick = { onScreenEvent(EditRequestScreenEvent.UpdateRequestButtonClicked) }
        )
    }

}

/**
 * Renders each InputFieldState in list order, choosing the widget from its runtime type. The when
 * is a statement, so a state type not listed here is silently skipped. Simple checkboxes and combo
 * boxes get their events wrapped with it.id here. Checkbox groups, radio groups and text fields
 * receive onInputFieldEvent unchanged, so they must build events with their own ids.
 */
@Composable
internal fun AdditionalFields(fields: ImmutableList<InputFieldState>, onInputFieldEvent: (InputFieldEvent) -> Unit) {
    fields.forEach {
        // Created once per field but applied only to the simple checkbox and the date selector;
        // the other widgets size themselves or use their own full-width modifier.
        val additionalFieldModifier = Modifier.fillMaxWidth()
        when (it) {
            is SimpleCheckBoxState ->
                SimpleCheckbox(
                    state = it,
                    onCheckedChange = { checked ->
                        onInputFieldEvent(CheckBoxChangedEvent(checked, it.id))
                    },
                    modifier = additionalFieldModifier
                )
            is CheckboxGroupState ->
                CheckboxGroup(
                    state = it,
                    onEvent = onInputFieldEvent
                )
            is RadioButtonGroupState ->
                RadioButtonGroup(
                    state = it,
                    onEvent = onInputFieldEvent
                )
            is ComboBoxState -> {
                // The spinner event is wrapped in a ComboBoxEvent with the field id, since
                // SimpleSpinner itself knows nothing of which field it belongs to.
                SimpleSpinner(
                    title = it.label,
                    placeholder = stringResource(R.string.scr_any_lbl_not_selected),
                    spinnerState = it.state,
                    onSpinnerEvent = { spinnerEvent ->
                        onInputFieldEvent(ComboBoxEvent(it.id, spinnerEvent))
                    }
                )
            }
            is TextFieldState ->
                UiKit.components.DefaultTextField(
                    it,
                    emptyFlow(),
                    1,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = if (it.inputType == "float") {
                        // Only an exact, case-sensitive match on "float" switches to the numeric
                        // keyboard. For example "Float", "int" or a missing type all fall to the
                        // text keyboard below.
                        KeyboardOptions(keyboardType = KeyboardType.Number)
                    } else {
                        KeyboardOptions(keyboardType = KeyboardType.Text)
                    },
                    keyboardActions = KeyboardActions.Default,
                    onEvent = onInputFieldEvent
                )
            is DateSelectorState ->
                Column(
                    modifier = additionalFieldModifier.clickable {
                        // A tap sends the field id together with the date currently stored in the
                        // state (dateUtc), not a newly chosen date. No date is changed here.
                        onInputFieldEvent(
                            DateSelectorEvent(
                                id = it.id,
                                selectedDateUtc = it.dateUtc
                            )
                        )
                    }
                ) {
                    val titleStyle = UiKit.components.typography.body3
                    // The title turns to the error color when the field is flagged; otherwise it
                    // uses the secondary text color.
                    val titleTextColor = when {
                        it.isError -> UiKit.components.themeColors().text.error
                        else -> UiKit.components.themeColors().text.secondary
                    }

                    Row {
                        Text(text = it.title, color = titleTextColor, style = titleStyle)
                        // Required fields get an asterisk after a 2.dp gap, drawn in the primary
                        // button color rather than the title color, so it keeps that color even in
                        // the error state.
                        if (it.isRequired) {
                            Spacer(Modifier.width(2.dp))
                            val requiredSign = "*"
                            Text(
                                text = requiredSign,
                                color = UiKit.components.themeColors().button.enabledPrimary,
                                style = titleStyle
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))

                    val stubLabel = stringResource(R.string.scr_any_lbl_select_date)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        val textStyle = UiKit.components.typography.body3
                        val enabledTextStyle = when {
                            it.isError -> UiKit.components.themeColors().text.error
                            else -> UiKit.components.themeColors().text.primary
                        }
                        // Shows the formatted date when one exists; while displayedDate is null,
                        // the "select date" string stands in as a prompt.
                        Text(
                            text = it.displayedDate ?: stubLabel,
                            color = enabledTextStyle,
                            style = textStyle
                        )
                        // The arrow is always tinted with the primary text color, even when the
                        // field is in error.
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.csdk_ic_right_arrow_small),
                            colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.primary),
                            contentDescription = null
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    // The underline follows the same error rule as the title and value text,
                    // falling back to inlineColor, so all three switch together when isError
                    // changes.
                    val colorTextDivider = when {
                        it.isError -> UiKit.components.themeColors().text.error
                        else -> UiKit.components.themeColors().inlineColor
                    }

                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorTextDivider
                    )
                }
        }
    }
}


/**
 * Chooses between a large add button and the full attachment table. Traced cases: a list holding
 * only an AddFileButton item gives the 100.dp dashed button. A list of [file, AddFileButton] gives
 * ClippedFilesTable with both items. An empty list fails the size check and also goes to
 * ClippedFilesTable, with nothing in it.
 */
@Composable
internal fun FileAttachmentTable(
    tableItems: ImmutableList<FileTableItem>,
    modifier: Modifier = Modifier,
    onEvent: (FileEvent) -> Unit
) {
    Box(modifier = modifier) {
        if (tableItems.size == 1 && tableItems.first() is FileTableItem.AddFileButton) {
            // containerEnabledColor is Color.Unspecified here, so the button background comes from
            // the theme default and only the dashed outline frames the area.
            AddFileButton(
                contentEnabledColor = UiKit.components.themeColors().text.onLightButton,
                containerEnabledColor = Color.Unspecified,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                onClick = { onEvent.invoke(FileEvent.AddNewClicked) }
            )
        } else {
            ClippedFilesTable(
                tableItems = tableItems,
                modifier = Modifier.fillMaxWidth(),
                onFileEvent = onEvent
            )
        }
    }
}

/**
 * Draws a button with a dashed rounded outline around a centered plus icon and label. The caller
 * controls size through modifier, since the inner Button fills it.
 */
@Composable
public fun AddFileButton(
    contentEnabledColor: Color,
    containerEnabledColor: Color,
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.scr_create_request_lbl_add_file),
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        val roundedCornersSize = 16.dp
        val borderColor = UiKit.components.themeColors().border
        Button(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    // The stroke width is 4 raw pixels, not dp, so the outline gets thinner on
                    // denser screens. The corner radius is converted from 16.dp at draw time, so
                    // it scales with density. The dash pattern comes from
                    // UiComponents.defaultDashPathEffect.
                    val strokeWidth = 4f
                    val cornerSize = roundedCornersSize.toPx()
                    drawRoundRect(
                        color = borderColor,
                        style = Stroke(width = strokeWidth, pathEffect = UiComponents.defaultDashPathEffect),
                        cornerRadius = CornerRadius(cornerSize, cornerSize)
                    )
                },
            onClick = onClick,
            enabled = isEnabled,
            elevation = null,
            shape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp,
                bottomStart = 8.dp,
                bottomEnd = 8.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = containerEnabledColor,
                contentColor = contentEnabledColor,
                disabledContentColor = UiKit.components.themeColors().text.notActive,
                disabledBackgroundColor = UiKit.components.themeColors().button.disabledPrimary
            )
        ) {
            // The icon and text set their colors explicitly, so they don't pick up the Button's
            // content color. This repeats the enabled/disabled choice that buttonColors makes, and
            // the two must stay in sync.
            val contentColor = if (isEnabled) contentEnabledColor else UiKit.components.themeColors().text.notActive
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.csdk_ic_add),
                    colorFilter = ColorFilter.tint(contentColor),
                    contentDescription = null
                )
                Spacer(Modifier.height(4.dp))
                // The label defaults to the "add file" string resource, read at composition time
                // when the caller does not pass text.
                Text(
                    modifier = Modifier,
                    text = text,
                    textAlign = TextAlign.Center,
                    color = contentColor,
                    style = UiKit.components.typography.caption
                )
            }
        }
    }
}
