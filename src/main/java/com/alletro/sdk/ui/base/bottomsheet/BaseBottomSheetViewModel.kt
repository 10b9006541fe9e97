/*
 * Holds every bottom sheet's content in one StateFlow and sends show or hide commands through a
 * separate SharedFlow. Subclasses pick a sheet by its content type to rewrite, read or emit it,
 * and hideBottomSheet emits null. showUpdatedBottomSheetContent updates first and then launches
 * the emission, so the screen gets the new content.
 */
package com.alletro.sdk.ui.base.bottomsheet

import androidx.lifecycle.viewModelScope
import com.alletro.sdk.ui.base.screen.BaseViewModel
import com.alletro.sdk.ui.base.screen.BottomSheetContent
import com.alletro.sdk.ui.base.screen.BottomSheetsState
import com.alletro.sdk.ui.base.screen.ScreenContent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The vararg contents seed the sheet list once, and updates map in place, so the order of that
 * list never changes.
 */
internal abstract class BaseBottomSheetViewModel<TScreenContent : ScreenContent, TBottomSheetContent: BottomSheetContent>(
    initialScreenContent: TScreenContent,
    initialLoading: Boolean,
    vararg initialBottomSheetStates: TBottomSheetContent
) : BaseViewModel<TScreenContent>(initialScreenContent, initialLoading) {
    // A null value tells the screen to hide the bottom sheet
    @PublishedApi
    internal val _showBottomSheetCommand = MutableSharedFlow<TBottomSheetContent?>()
    /**
     * The flow has no replay, so a command emitted while nothing collects is lost.
     */
    val showBottomSheetCommand = _showBottomSheetCommand.asSharedFlow()

    @PublishedApi
    internal val _bottomSheetsState = MutableStateFlow(
        BottomSheetsState(initialBottomSheetStates.toList())
    )
    val bottomSheetsState = _bottomSheetsState.asStateFlow()

    protected inline fun <reified TargetBottomSheetContent: TBottomSheetContent> updateBottomSheetContent(
        transform: TargetBottomSheetContent.() -> TargetBottomSheetContent
    ) {
        // update may rerun this lambda if another write lands first, so transform should have no
        // side effects. Every entry of the target type is transformed, not only the first.
        _bottomSheetsState.update { sheetsState ->
            val sheetStates = sheetsState
                .states
                .map { sheetState ->
                    if (sheetState is TargetBottomSheetContent) {
                        sheetState.transform()
                    } else sheetState
                }
            sheetsState.copy(states = sheetStates)
        }
    }

    protected inline fun <reified Target: TBottomSheetContent> withState(
        action: Target.() -> Unit
    ) {
        // Reads the current snapshot only. first() throws NoSuchElementException if no sheet of
        // type Target exists.
        _bottomSheetsState.value
            .states
            .filterIsInstance<Target>()
            .first()
            .action()
    }

    protected inline fun <reified Target: TBottomSheetContent> getState() =
        _bottomSheetsState
            .value
            .states
            .filterIsInstance<Target>()
            .first()

    protected inline fun <reified Target: TBottomSheetContent> showBottomSheet() {
        viewModelScope.launch {
            // The lookup runs inside the coroutine, so it sees any update made before this call.
            val sheetContent = _bottomSheetsState
                .value
                .states
                .filterIsInstance<Target>()
                .first()

            _showBottomSheetCommand.emit(sheetContent)
        }
    }

    protected fun hideBottomSheet() {
        viewModelScope.launch {
            _showBottomSheetCommand.emit(null)
        }
    }

    protected inline fun <reified TargetBottomSheetContent : TBottomSheetContent> showUpdatedBottomSheetContent(
        update: TargetBottomSheetContent.() -> TargetBottomSheetContent
    ) {
        updateBottomSheetContent<TargetBottomSheetContent>(update)
        showBottomSheet<TargetBottomSheetContent>()
    }
}
