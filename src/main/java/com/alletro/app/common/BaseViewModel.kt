/*
 * Base class for screen view models. It publishes one-shot UI commands (navigate, navigate back,
 * toast, show and dismiss dialog, hide keyboard) through private MutableLiveData fields, each
 * value wrapped in Event, and exposes them as read-only LiveData. It also publishes a plain
 * progress state. Subclasses call the protected helpers, which only set values, so each helper
 * must run on the main thread as LiveData.setValue requires. Loading works in two modes: direct
 * show and hide, or counted, where loadingDeque holds one entry per pending request.
 */
package com.alletro.app.common

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.alletro.app.common.utils.Event
import com.alletro.app.data.model.ToastItem
import com.alletro.app.presentation.common.dialog.Button
import com.alletro.app.presentation.common.dialog.DefaultDialogArgs
import com.alletro.app.presentation.ui.splash.Screen
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NoInternetConnectionException
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private val _navigateToCommand = MutableLiveData<Event<Screen>>()
    val navigateToCommand: LiveData<Event<Screen>> = _navigateToCommand

    private val _navigateClearingStackCommand = MutableLiveData<Event<Screen>>()
    val navigateClearingStackCommand: LiveData<Event<Screen>> = _navigateClearingStackCommand

    private val _navigateBackCommand = MutableLiveData<Event<PopUpOptions?>>()
    val navigateBackCommand: LiveData<Event<PopUpOptions?>> = _navigateBackCommand

    private val _showToastCommand = MutableLiveData<Event<ToastItem>>()
    val showToastItem: LiveData<Event<ToastItem>> = _showToastCommand

    private val _showDialogCommand = MutableLiveData<Event<DefaultDialogArgs>>()
    val showDialogCommand: LiveData<Event<DefaultDialogArgs>> = _showDialogCommand

    private val _dismissDialogCommand = MutableLiveData<Event<Unit>>()
    val dismissDialogCommand: LiveData<Event<Unit>> = _dismissDialogCommand

    /**
     * This value is not wrapped in Event, so a newly attached observer receives the latest Shown
     * or Hidden value again.
     */
    private val _progressState = MutableLiveData<ProgressState>()
    val progressState: LiveData<ProgressState> = _progressState

    private val _hideSoftwareKeyboardCommand = MutableLiveData<Event<Unit>>()
    val hideSoftwareKeyboardCommand: LiveData<Event<Unit>> = _hideSoftwareKeyboardCommand

    /**
     * Makes the pop and the emptiness check in hideLoadingSafe act as one step.
     */
    private val loadingLock = Any()

    // One entry per pending showLoadingSafe call
    private val loadingDeque = ConcurrentLinkedDeque<Unit>()

    protected fun navigateTo(id: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
        _navigateToCommand.value = Event(Screen(id, bundle, navOptions))
    }

    protected fun navigateClearingStackTo(fragmentId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        _navigateClearingStackCommand.value = Event(Screen(fragmentId, args, navOptions))
    }

    protected fun showToast(message: String, length: Int = Toast.LENGTH_SHORT) {
        _showToastCommand.value = Event(ToastItem(message, length))
    }

    /**
     * Adds one entry, then shows the indicator at once. If it is already shown, the new text
     * replaces the old.
     */
    protected fun showLoadingSafe(text: String? = null) {
        loadingDeque.add(Unit)
        showLoading(text)
    }

    /**
     * Each call must follow a matching showLoadingSafe, since pop on an empty deque throws.
     * Example: two overlapping requests raise the deque to 2. The first to finish pops it to 1 and
     * the indicator stays. The second pops it to 0 and hides it.
     */
    protected fun hideLoadingSafe() {
        synchronized(loadingLock) {
            loadingDeque.pop()
            if (loadingDeque.isEmpty()) {
                hideLoading()
            }
        }
    }

    protected fun showLoading(text: String? = null) {
        _progressState.value = ProgressState.Shown(text)
        _hideSoftwareKeyboardCommand.value = Event(Unit)
    }

    fun hideLoading() {
        _progressState.value = ProgressState.Hidden
    }

    /**
     * This bypasses the counter, so its hideLoading clears the indicator even while a
     * withLoadingAsync call is pending. If action throws, hideLoading is skipped.
     */
    protected fun withLoading(text: String? = null, action: () -> Unit) {
        showLoading(text)
        action.invoke()
        hideLoading()
    }

    /**
     * viewModelScope runs on the main dispatcher, which keeps the LiveData writes on the main
     * thread. The finally block pairs every showLoadingSafe with a hideLoadingSafe, including when
     * action throws or the scope is cancelled.
     */
    protected fun withLoadingAsync(text: String? = null, action: suspend () -> Unit) {
        viewModelScope.launch {
            showLoadingSafe(text)
            try {
                action()
            } finally {
                hideLoadingSafe()
            }
        }
    }

    protected fun showDialog(
        hideOnConfirmAction: Boolean = true,
        hideOnDeclineAction: Boolean = true,
        configure: DefaultDialogBuilder.() -> Unit
    ) {
        val builder = DefaultDialogBuilder()
        configure(builder)
        _showDialogCommand.value = Event(
            DefaultDialogArgs(
                title = builder.title,
                message = builder.message,
                positiveButton = if (hideOnConfirmAction) {
                    // The copy's action dismisses first, then reads builder.confirmButton at click
                    // time. That property still holds the unwrapped button, so the original action
                    // runs once, without recursion.
                    builder.confirmButton?.copy(
                        action = {
                            dismissDialog()
                            builder.confirmButton?.action?.invoke()
                        }
                    )
                } else {
                    builder.confirmButton
                },
                negativeButton = if (hideOnDeclineAction) {
                    // The decline button is wrapped the same way.
                    builder.declineButton?.copy(
                        action = {
                            dismissDialog()
                            builder.declineButton?.action?.invoke()
                        }
                    )
                } else {
                    builder.declineButton
                },
                onDismiss = builder.onDismiss
            )
        )
    }

    /**
     * Does nothing on success. On failure, the title comes from defaultUserMessage, confirm
     * dismisses and then calls retryAction, and decline only dismisses.
     */
    fun <T> showRetryDialogOnFailure(
        result: Result<T>,
        retryAction: () -> Unit
    ) {
        result.exceptionOrNull()?.let { exception ->
            showDialog {
                title = exception.defaultUserMessage()
                confirmButton("Повторить", retryAction)
                declineButton("Отмена")
            }
        }
    }

    fun dismissDialog() {
        _dismissDialogCommand.value = Event(Unit)
    }

    open fun onBound() = Unit

    /**
     * ErrorResponseException shows its own message, or the generic text when that message is null.
     * Every other throwable gets the generic text.
     */
    protected fun Throwable.defaultUserMessage(): String =
        when (this) {
            is NoInternetConnectionException -> "Проверьте интернет соединение"
            is ErrorResponseException -> message ?: "Что-то пошло не так, попробуйте позднее"
            else -> "Что-то пошло не так, попробуйте позднее"
        }

    protected fun navigateBack(popUpOptions: PopUpOptions? = null) {
        _navigateBackCommand.value = Event(popUpOptions)
    }
}
