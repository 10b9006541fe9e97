/*
 * Implements UiComponents for the Alletro look: colours come from the ThemeColorsAlletro object
 * through themeColors, and text styles from the Typography given to the constructor. The two text
 * fields are controlled. They show what their state holds, report text and focus changes as events
 * keyed by the state id, and move focus to the field whenever their side-effect flow emits.
 * Buttons, dialog, sheet and list widgets are plain Material components coloured from the same
 * theme.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.alertdialog.DialogModel
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldSideEffect
import com.alletro.sdk.ui.base.screen.ScreenState
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.placements.placementslist.PlacementsScreenContent
import com.alletro.sdk.ui.placements.placementslist.PlacementsScreenEvent
import com.alletro.sdk.ui.requests.main.RequestsScreenEvent
import com.alletro.sdk.ui.theme.ThemeColors
import com.alletro.sdk.ui.theme.UiComponents
import kotlinx.coroutines.flow.Flow

/**
 * The Alletro set of shared components: ThemeColorsAlletro colours, the given typography and plain
 * material widgets.
 */
internal class UiComponentsAlletro(typography: Typography) : UiComponents {

    private val alletroTypography = typography

    override val typography: Typography
        @Composable get() = alletroTypography

    /**
     * Checked boxes use the primary button colour, unchecked boxes the secondary text colour, and
     * the tick is drawn in the background colour.
     */
    override val defaultCheckboxColors: CheckboxColors
        @Composable get() = CheckboxDefaults.colors(
            checkedColor = themeColors().button.enabledPrimary,
            uncheckedColor = themeColors().text.secondary,
            checkmarkColor = themeColors().background,
        )

    /**
     * Always returns the same ThemeColorsAlletro object.
     */
    @Composable
    override fun themeColors(): ThemeColors = ThemeColorsAlletro

    /**
     * Delegates to AlletroTheme and passes the content through unchanged.
     */
    @Composable
    override fun Theme(content: @Composable () -> Unit) = AlletroTheme(content)

    /**
     * Only the top corners are rounded, by 16dp, so the sheet meets the bottom of the screen flat;
     * its colour is the theme background.
     */
    @Composable
    override fun BottomSheetDefault(
        sheetState: ModalBottomSheetState,
        content: @Composable ColumnScope.() -> Unit,
        screenContent: @Composable () -> Unit
    ) {
        // The 1dp spacer keeps the sheet measurable while its content is still empty.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetBackgroundColor = themeColors().background,
            sheetContent = {
                content()
                Spacer(modifier = Modifier.height(1.dp))
            },
            content = screenContent
        )
    }

    @Composable
    override fun MainBackground() {
        // Fills the space it is given with the background colour and draws nothing else.
        Box(modifier = Modifier.fillMaxSize().background(themeColors().background))
    }

    @Composable
    override fun FullScreenLoading() {
        // Takes the clicks, so nothing under the overlay reacts while loading.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColors().translucentBackground)
                .clickableWithoutIndication(),
            contentAlignment = Alignment.Center
        ) {
            // The spinner uses the primary button colour over the translucent background.
            CircularProgressIndicator(color = themeColors().button.enabledPrimary)
        }
    }

    @Composable
    override fun Shimmer(modifier: Modifier) {
        // The size comes only from the caller's modifier. This adds colour and 8dp corners, so
        // without a size the empty Box can measure to nothing.
        Box(modifier = modifier.background(themeColors().imagePlaceholder, RoundedCornerShape(8.dp)))
    }

    /**
     * Controlled field: it shows state.formattedText, and typing only sends TextChanged with the
     * field id. The text on screen changes only after the caller updates state.
     */
    @Composable
    override fun DefaultTextField(
        state: TextFieldState,
        sideEffects: Flow<TextFieldSideEffect>?,
        lines: Int,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        onEvent: (TextFieldEvent) -> Unit
    ) {
        // Remembered so the same requester stays attached to the field across recompositions.
        val focusRequester = remember { FocusRequester() }
        // Restarts collecting whenever the flow instance changes. Every emission moves focus here,
        // whatever its kind, and a null flow collects nothing.
        LaunchedEffect(sideEffects) {
            sideEffects?.collect { focusRequester.requestFocus() }
        }
        // A lines value of 1 makes the field single-line; larger values set a minimum height in
        // lines, so 3 gives at least a three-line box. A null placeholder leaves the placeholder
        // slot out.
        OutlinedTextField(
            value = state.formattedText,
            onValueChange = { onEvent(TextFieldEvent.TextChanged(state.id, it)) },
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onEvent(TextFieldEvent.FocusChanged(state.id, it.isFocused)) },
            readOnly = state.readOnly,
            textStyle = typography.inputText,
            label = { Text(state.label) },
            placeholder = state.placeholder?.let { { Text(it) } },
            isError = state.isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = lines == 1,
            minLines = lines,
        )
        // Emitted as a separate sibling after the field, so where it sits depends on the caller's
        // layout; it uses the error colour when isError is set.
        SupportingText(state.supportingText, state.isError)
    }

    /**
     * Same layout as the overload above, differing only in the state and event types and in
     * passing state.textValue; a change to one overload needs the same change in the other.
     */
    @Composable
    override fun DefaultTextField(
        state: TextFieldValueState,
        sideEffects: Flow<TextFieldSideEffect>?,
        lines: Int,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        onEvent: (TextFieldValueEvent) -> Unit
    ) {
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(sideEffects) {
            sideEffects?.collect { focusRequester.requestFocus() }
        }
        OutlinedTextField(
            value = state.textValue,
            onValueChange = { onEvent(TextFieldValueEvent.TextChanged(state.id, it)) },
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged { onEvent(TextFieldValueEvent.FocusChanged(state.id, it.isFocused)) },
            readOnly = state.readOnly,
            textStyle = typography.inputText,
            label = { Text(state.label) },
            placeholder = state.placeholder?.let { { Text(it) } },
            isError = state.isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = lines == 1,
            minLines = lines,
        )
        SupportingText(state.supportingText, state.isError)
    }

    /**
     * Nothing is emitted for null text, so a field without helper text takes no extra space.
     */
    @Composable
    private fun SupportingText(text: String?, isError: Boolean) {
        text?.let {
            Text(
                text = it,
                color = if (isError) themeColors().text.error else themeColors().text.secondary,
                style = typography.caption
            )
        }
    }

    @Composable
    override fun Dialog(model: DialogModel) {
        // A null title or message leaves that slot out. The confirm slot is always present but
        // stays empty without a confirm button, while a missing decline button removes the dismiss
        // slot. A tap outside or back runs model.dismissAction.
        AlertDialog(
            onDismissRequest = model.dismissAction,
            title = model.title?.let { { Text(it, style = typography.h4) } },
            text = model.message?.let { { Text(it, style = typography.body3) } },
            confirmButton = {
                model.confirmButton?.let { button ->
                    TextButton(onClick = button.action) { Text(button.text, style = typography.button) }
                }
            },
            dismissButton = model.declineButton?.let { button ->
                { TextButton(onClick = button.action) { Text(button.text, style = typography.button) } }
            },
            backgroundColor = themeColors().background,
        )
    }

    @Composable
    override fun ButtonPrimary(
        modifier: Modifier,
        enabled: Boolean,
        text: String,
        textModifier: Modifier,
        onClick: () -> Unit
    ) {
        // When enabled, the text is drawn in the background colour on the primary colour. When
        // disabled, the button switches to the disabled primary background and the not-active text
        // colour.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = themeColors().button.enabledPrimary,
                contentColor = themeColors().background,
                disabledBackgroundColor = themeColors().button.disabledPrimary,
                disabledContentColor = themeColors().text.notActive,
            )
        ) {
            Text(text = text, modifier = textModifier, style = typography.button)
        }
    }

    @Composable
    override fun ButtonSecondary(
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit
    ) {
        // Outlined style with primary-coloured content on the background colour; disabled colours
        // stay at the Material defaults.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = themeColors().background,
                contentColor = themeColors().button.enabledPrimary,
            ),
            content = content
        )
    }

    @Composable
    override fun WelcomeScreenTopAppBar(showBackButton: Boolean, onBackClick: () -> Unit) {
        // Always titled with the app name. The back button is left out entirely when
        // showBackButton is false, and there is never an end button.
        TopAppBar(
            topBarState = TopBarState(stringResource(R.string.scr_any_lbl_app_name)),
            startButton = if (showBackButton) {
                { ToolbarButton(iconRes = R.drawable.csdk_ic_back, onClick = onBackClick) }
            } else null,
            endButton = null
        )
    }

    @Composable
    override fun AddPlacementButton(modifier: Modifier, onClick: () -> Unit) {
        // Reuses ButtonSecondary, always enabled, with fixed content.
        ButtonSecondary(modifier, true, onClick, ComposableSingletonsUiComponentsAlletroKt.addPlacementButtonContent)
    }

    /**
     * The top bar sits over a list that takes the remaining height. The add-placement button is
     * the last list item, so it scrolls with the placements instead of staying pinned.
     */
    @Composable
    override fun PlacementsScreenContent(
        state: ScreenState<PlacementsScreenContent>,
        onBackClick: (() -> Unit)?,
        onEvent: (PlacementsScreenEvent) -> Unit
    ) {
        val content = state.content
        Column(modifier = Modifier.fillMaxSize()) {
            // Without a host callback, the view model closes the placements flow itself.
            TopAppBar(
                topBarState = content.topBarState,
                startButton = {
                    ToolbarButton(iconRes = R.drawable.csdk_ic_back) {
                        // The Elvis falls through only when onBackClick is null, because a
                        // non-null callback's invoke returns Unit; a given callback therefore
                        // replaces the event entirely.
                        onBackClick?.invoke()
                            ?: onEvent(PlacementsScreenEvent.ToolbarEvent.ClosePlacementsScreenUserFlowRequested)
                    }
                },
                endButton = {
                    // The badge shows the unread notifications count held in the top bar state.
                    Box {
                        ToolbarButton(iconRes = R.drawable.csdk_ic_notification) {
                            onEvent(PlacementsScreenEvent.ToolbarEvent.NotificationsHistoryButtonClicked)
                        }
                        // Null, zero or negative counts show no badge; 5 draws "5" in an
                        // error-coloured circle at the button's top end.
                        content.topBarState.number?.takeIf { it > 0 }?.let { count ->
                            Text(
                                text = count.toString(),
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .background(themeColors().text.error, CircleShape)
                                    .padding(horizontal = 4.dp),
                                color = themeColors().background,
                                style = typography.caption
                            )
                        }
                    }
                }
            )
            val items = content.placementItems
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Keys are placement ids, so ids must be unique, because LazyColumn throws on
                // duplicate keys. Each row calls the result of PlacementsItemContent with the item
                // scope and the index.
                items(count = items.size, key = { items[it].id }) { index ->
                    PlacementsItemContent(items, onEvent)(this, index)
                }
                // Added after the placements, so it is always the final row and still shows when
                // the list is empty.
                item {
                    AddPlacementButton(Modifier.fillMaxWidth().padding(16.dp)) {
                        onEvent(PlacementsScreenEvent.AddPlacementButtonClicked)
                    }
                }
            }
        }
    }

    @Composable
    override fun RequestsScreenTopBar(state: TopBarState, onEvent: (RequestsScreenEvent) -> Unit) {
        // Both toolbar buttons only send events; the title and anything else in the bar come from
        // state.
        TopAppBar(
            topBarState = state,
            startButton = {
                ToolbarButton(iconRes = R.drawable.csdk_ic_back) {
                    onEvent(RequestsScreenEvent.Toolbar.BackButtonClicked)
                }
            },
            endButton = {
                ToolbarButton(iconRes = R.drawable.csdk_ic_filter) {
                    onEvent(RequestsScreenEvent.Toolbar.FilterButtonClicked)
                }
            }
        )
    }
}
