/*
 * Hosts a screen beneath a modal bottom sheet driven by a view model. Each showBottomSheetCommand
 * value becomes the sheet's content: non-null shows the sheet, null hides it. If the keyboard is
 * visible, the hide waits on a flag until the keyboard closes. Visibility changes go back to the
 * view model as BottomSheetEvent values.
 */
package com.alletro.sdk.ui.base.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

import com.alletro.sdk.common.isKeyboardVisible
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.screen.BottomSheetContent
import com.alletro.sdk.ui.base.screen.BottomSheetsState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.theme.UiKit

import kotlinx.coroutines.launch

@Composable
internal fun <TScreenContent : ScreenContent, TBottomSheetContent : BottomSheetContent> BaseBottomSheet(
    viewModel: BaseBottomSheetViewModel<TScreenContent, TBottomSheetContent>,
    bottomSheetContent: @Composable ColumnScope.(TBottomSheetContent) -> Unit,
    content: @Composable (BottomSheetsState<TBottomSheetContent>) -> Unit
) {
    val scope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Set before show or hide, so a null command empties the sheet body at once.
    val bottomSheetContentState = remember { mutableStateOf<TBottomSheetContent?>(null) }
    val bottomSheetsState = viewModel.bottomSheetsState.collectAsState()
    val keyboardVisible = isKeyboardVisible()
    val isAwaitingKeyboardClose = remember { mutableStateOf(false) }

    viewModel.showBottomSheetCommand.collectAsEffect { content ->
        bottomSheetContentState.value = content

        scope.launch {
            if (content != null) {
                // Drops any pending deferred hide, so a later keyboard close can't hide the newly
                // shown sheet.
                isAwaitingKeyboardClose.value = false
                sheetState.show()
            } else {
                // Если клава открыта – ждём её закрытия
                if (keyboardVisible.value) {
                    // The sheet stays open for now; the keyboard effect below does the hide.
                    isAwaitingKeyboardClose.value = true
                } else {
                    sheetState.hide()
                }
            }
        }
    }

    // Restarts on each keyboard visibility change and hides only when a hide is pending and the
    // keyboard is now closed.
    LaunchedEffect(keyboardVisible.value) {
        if (isAwaitingKeyboardClose.value && !keyboardVisible.value) {
            sheetState.hide()
            isAwaitingKeyboardClose.value = false
        }
    }

    // The effect below is not keyed on viewModel, so this keeps it calling the latest callback.
    val onBottomSheetEvent = rememberUpdatedState(viewModel::onBottomSheetEvent)
    // Runs only when isVisible flips; Expanded is reported only if the sheet is already Expanded
    // when the effect runs.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            onBottomSheetEvent.value(BottomSheetEvent.Hidden)
        }
        if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            onBottomSheetEvent.value(BottomSheetEvent.Expanded)
        }
    }

    UiKit.components.BottomSheetDefault(
        sheetState = sheetState,
        content = {
            bottomSheetContentState.value?.let { content ->
                bottomSheetContent(content)
            }
        },
        screenContent = {
            content(bottomSheetsState.value)
        }
    )
}
