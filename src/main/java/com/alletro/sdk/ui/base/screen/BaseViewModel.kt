/*
 * Holds the shared state and event plumbing for screen view models. The screen state pairs the
 * typed screen content with a main loading flag, a second state holds the current dialog or null,
 * and shared flows carry one-shot side effects and the close-flow command. Subclasses change the
 * content through updateScreenContent, set the loading flag directly or around an action, and
 * raise dialogs through a DialogBuilder, while the UI collects only the read-only views. Events
 * are emitted from coroutines in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.alletro.sdk.ui.base.screen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alletro.sdk.R
import com.alletro.sdk.data.remote.ErrorResponseException
import com.alletro.sdk.data.remote.NoInternetConnectionException
import com.alletro.sdk.services.UriService
import com.alletro.sdk.services.link.LinkHandler
import com.alletro.sdk.services.navigation.DefaultNavigator
import com.alletro.sdk.services.navigation.Navigator
import com.alletro.sdk.ui.base.alertdialog.DialogModel
import com.alletro.sdk.ui.base.alertdialog.DialogType
import com.alletro.sdk.ui.base.bottomsheet.BottomSheetEvent
import com.alletro.sdk.ui.common.SideEffect
import com.alletro.sdk.ui.common.ToastLength
import com.alletro.sdk.ui.requests.main.DialogBuilder
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal abstract class BaseViewModel<TScreenContent : ScreenContent>(
    initialScreenContent: TScreenContent,
    initialLoading: Boolean,
    open val linkHandler: LinkHandler? = null,
) :
    ViewModel() {

    /**
     * The navigator is built on viewModelScope, so its work lives as long as the ViewModel.
     * Subclasses may override it, and the default error-dialog actions call whichever instance is
     * in effect.
     */
    open val navigator: Navigator = DefaultNavigator(viewModelScope)

    /**
     * Starts from the constructor's content and loading flag. Every later change goes through
     * update with copy, so each change replaces only the field it touches.
     */
    private val _screenState =
        MutableStateFlow(
            ScreenState(
                content = initialScreenContent,
                isMainLoading = initialLoading
            )
        )
    val screenState = _screenState.asStateFlow()

    /**
     * This flow has no replay and no buffer. An emit with no collector is dropped, and with
     * collectors it suspends until each one has received it.
     */
    private val _closePlacementsScreenUserFlowCommand = MutableSharedFlow<Unit>()
    val closePlacementsScreenUserFlowCommand = _closePlacementsScreenUserFlowCommand.asSharedFlow()
    /**
     * Emits inside a launched coroutine because emit suspends and this function does not.
     */
    protected fun closePlacementsScreenUserFlow() {
        viewModelScope.launch {
            _closePlacementsScreenUserFlowCommand.emit(Unit)
        }
    }

    /**
     * Reads the value at the moment of the call and is not a stream. A subclass override changes
     * what this returns but not what screenState emits.
     */
    open val currentScreenContent
        get() = screenState.value.content

    open fun onScreenOpened() = Unit

    /**
     * A null value means no dialog is shown. Each showDialog call replaces whatever dialog was
     * there before.
     */
    private val _dialog = MutableStateFlow<DialogModel?>(null)
    val dialog = _dialog.asStateFlow()

    /**
     * Like the close command, a side effect emitted while no collector is active is lost and is
     * not replayed later.
     */
    private val _sideEffect = MutableSharedFlow<SideEffect>()
    val sideEffect = _sideEffect.asSharedFlow()

    protected fun showSoftwareKeyboard() {
        viewModelScope.launch {
            emitSideEffect(SideEffect.Keyboard.Show)
        }
    }

    protected fun hideSoftwareKeyboard() {
        viewModelScope.launch {
            emitSideEffect(SideEffect.Keyboard.Hide)
        }
    }

    /**
     * Both updates run in one synchronous call, so a StateFlow collector may see only the final
     * false. If action throws, isMainLoading stays true.
     */
    protected fun withLoading(action: () -> Unit) {
        _screenState.update { it.copy(isMainLoading = true) }
        action()
        _screenState.update { it.copy(isMainLoading = false) }
    }

    /**
     * The action runs in viewModelScope and is cancelled with the ViewModel. isMainLoading is cleared
     * when the action ends, also when it throws or is cancelled.
     */
    protected fun withLoadingAsync(action: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        _screenState.update { it.copy(isMainLoading = true) }
        try {
            action()
        } finally {
            _screenState.update { it.copy(isMainLoading = false) }
        }
    }

    open fun onBottomSheetEvent(bottomSheetEvent: BottomSheetEvent) = Unit

    /**
     * The flag is a single Boolean rather than a counter, so one hideLoading clears it however
     * many showLoading calls came before.
     */
    protected fun showLoading() {
        _screenState.update { it.copy(isMainLoading = true) }
    }

    protected fun hideLoading() {
        _screenState.update { it.copy(isMainLoading = false) }
    }

    /**
     * MutableStateFlow.update retries its lambda when another update races it, so transform can
     * run more than once and should have no side effects of its own.
     */
    fun updateScreenContent(transform: ( TScreenContent) ->  TScreenContent) {
        _screenState.update { screenState ->
            val newScreenContent = transform(screenState.content)
            screenState.copy(
                content = newScreenContent
            )
        }
    }

    /**
     * The same retry rule applies here. A long suspension inside transform widens the window in
     * which another update can force a rerun.
     */
    protected suspend fun updateScreenContentSuspend(transform: suspend ( TScreenContent) ->  TScreenContent) {
        _screenState.update { screenState ->
            val newScreenContent = transform(screenState.content)
            screenState.copy(
                content = newScreenContent
            )
        }
    }

    protected fun showToast(message: String, length: ToastLength) {
        viewModelScope.launch {
            _sideEffect.emit(
                SideEffect.ShowToast(
                    message = message,
                    length = length,
                )
            )
        }
    }

    private fun emitSideEffect(sideEffect: SideEffect) {
        viewModelScope.launch {
            _sideEffect.emit(
                sideEffect
            )
        }
    }

    /**
     * This is declared as a member extension, so it can only be called inside a BaseViewModel with
     * a UriService receiver. The URI comes from that service's getPackageUri.
     */
    fun UriService.openAppDetailsSettings() {
        emitSideEffect(
            SideEffect.OpenAppDetailsSettings(
                packageUri = getPackageUri()
            )
        )
    }

    // When the hide flags are set, the buttons close the dialog before running their own action
    protected fun showDialog(
        hideOnConfirmAction: Boolean = true,
        hideOnDeclineAction: Boolean = true,
        configure: DialogBuilder.() -> Unit
    ) {
        // The builder runs inside update's lambda, so configure may be applied again on a retry.
        // The previous dialog value is ignored.
        _dialog.update {
            val dialog = DialogBuilder().apply(configure)
            DialogModel(
                type = dialog.type,
                title = dialog.title,
                message = dialog.message,
                confirmButton = if (hideOnConfirmAction) dialog.confirmButton?.withBeforeAction(::hideDialog) else dialog.confirmButton,
                declineButton = if (hideOnDeclineAction) dialog.declineButton?.withBeforeAction(::hideDialog) else dialog.declineButton,
                dismissAction = dialog.onDismiss ?: this::hideDialog
            )
        }
    }

    fun hideDialog() {
        _dialog.update {
            null
        }
    }

    /**
     * Does nothing when the Result is a success. Both hide flags are false, so Retry and Go back
     * leave the dialog visible unless the given actions clear it. With the defaults, Go back and
     * dismiss only navigate back.
     */
    protected fun <T> Result<T>.showDefaultErrorDialogOnFailure(
        applicationContext: Context,
        declineAction: () -> Unit = { navigator.navigateBack() },
        dismissAction: () -> Unit = { navigator.navigateBack() },
        retryAction: () -> Unit
    ) {
        exceptionOrNull()?.let { exception ->
            exception.printStackTrace()
            showDialog(
                hideOnConfirmAction = false,
                hideOnDeclineAction = false
            ) {
                type = DialogType.ERROR
                title = applicationContext.getString(R.string.scr_any_lbl_error)
                // A missing connection and a server error response each get their own message. Any
                // other exception falls back to the generic try-later text.
                message = when (exception) {
                    is NoInternetConnectionException -> applicationContext.getString(
                        R.string.scr_any_lbl_check_internet_connection
                    )
                    is ErrorResponseException -> exception.message
                    else -> applicationContext.getString(R.string.scr_any_lbl_something_went_wrong_try_later)
                }
                confirmButton(text = applicationContext.getString(R.string.scr_any_lbl_retry)) {
                    retryAction()
                }
                declineButton(text = applicationContext.getString(R.string.scr_any_lbl_go_back)) {
                    declineAction()
                }
                onDismiss {
                    dismissAction()
                }
            }
        }
    }

}
