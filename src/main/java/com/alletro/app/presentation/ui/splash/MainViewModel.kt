/*
 * Drives the single activity from startup onward. On creation it picks the first screen from the
 * last stored user and hides the splash once a route is chosen. For the life of viewModelScope it
 * listens to AuthService and foreground-message flows. Screen changes from onDestinationChanged
 * and the SDK destination flow combine into bottom-bar visibility. Deep links from onNewIntent
 * either show payment dialogs or log a user in, and handleAuthResult routes a successful login to
 * pin-code setup, pin-code entry or automatic authorization.
 */
package com.alletro.app.presentation.ui.splash

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alletro.app.R
import com.alletro.app.common.BaseViewModel
import com.alletro.app.common.utils.Event
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.data.auth.AuthResult
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.repository.user.FaqRepository
import com.alletro.app.data.repository.user.UserRepository
import com.alletro.app.presentation.common.navigation.fadeTransitionNavOptions
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.app.presentation.ui.auth.confirmation.AuthResultToUserMapper
import com.alletro.app.presentation.ui.auth.pincode.PinCodeArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeFragmentArgs
import com.alletro.app.presentation.ui.auth.pincode.PinCodeScreenMode
import com.alletro.app.presentation.ui.requests.RequestsFragmentArgs
import com.alletro.app.presentation.ui.webview.RequestsArgs
import com.alletro.app.presentation.ui.webview.WebViewFragmentArgs
import com.alletro.app.services.AuthService
import com.alletro.app.services.UserService
import com.alletro.app.services.firebase.CloudForegroundMessenger
import com.alletro.app.services.firebase.DelayedAction
import com.alletro.sdk.models.auth.User
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.services.main.CurrentDestination
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * cloudForegroundMessenger is a plain constructor parameter, not a property, because it is only
 * read once inside init to start collecting its flow.
 */
class MainViewModel(
    cloudForegroundMessenger: CloudForegroundMessenger,
    private val authService: AuthService,
    private val userService: UserService,
    private val userRepository: UserRepository,
    private val faqRepository: FaqRepository,
    private val authRepository: AuthRepository,
    private val authResultToUserMapper: AuthResultToUserMapper,
) : BaseViewModel() {

    /**
     * Single-use commands are wrapped in Event so that an observer re-attaching after a
     * configuration change does not act on the same command twice.
     */
    private val _showPopUpNotificationCommand = MutableLiveData<Event<PopUpNotification>>()
    val showPopUpNotificationCommand: LiveData<Event<PopUpNotification>> = _showPopUpNotificationCommand

    private val _navigateToCommand = MutableLiveData<Event<Screen>>()
    val navigateTo: LiveData<Event<Screen>> = _navigateToCommand

    /**
     * Starts hidden, and the only write shown is the reset to false in onUserInteraction.
     */
    private val _popUpVisible = MutableLiveData(false)
    val popUpVisible: LiveData<Boolean> = _popUpVisible

    private val _sendDelayedActionToWelcomeViewModelCommand =
        MutableLiveData<Event<DelayedAction>?>(null)
    val sendDelayedActionToWelcomeViewModelCommand: LiveData<Event<DelayedAction>?> =
        _sendDelayedActionToWelcomeViewModelCommand

    private val _openPaymentWebViewFragment = MutableLiveData<Event<WebViewFragmentArgs>>()
    val openPaymentWebViewFragment: LiveData<Event<WebViewFragmentArgs>> =
        _openPaymentWebViewFragment

    private val _openPaymentUrlInBrowser = MutableLiveData<Event<String>>()
    val openPaymentUrlInBrowser: LiveData<Event<String>> =
        _openPaymentUrlInBrowser

    private val _isBottomNavBarVisible = MutableLiveData<Boolean>(false)
    val isBottomNavBarVisible: LiveData<Boolean> = _isBottomNavBarVisible

    private val _navigateToRequestCreation = MutableLiveData<Event<RequestsFragmentArgs>>()
    val navigateToRequestCreation = _navigateToRequestCreation as LiveData<Event<RequestsFragmentArgs>>

    /**
     * Starts true so the splash covers the screen until startup routing or a logout picks a
     * destination.
     */
    private val _isSplashVisible = MutableLiveData<Boolean>(true)
    val isSplashVisible: LiveData<Boolean> = _isSplashVisible

    /**
     * Holds the last navigation destination reported by onDestinationChanged, so that SDK
     * destination changes arriving later can be checked against it.
     */
    var currentDestinationId: Int? = null
        private set

    init {
        // A logout at any time sends the user to the login screen with the back stack cleared, and
        // also drops the splash in case the logout happens during startup.
        authService.logoutEvent.onEach {
            this@MainViewModel._isSplashVisible.value = false
            navigateClearingStackTo(
                R.id.LoginNewFragment,
                navOptions = fadeTransitionNavOptions()
            )
        }.launchIn(viewModelScope)

        authService.onRequestCreationFromPlacementRequestEvent.onEach { placementId ->
            _navigateToRequestCreation.value =
                Event(RequestsFragmentArgs(RequestsArgs(placementId = placementId)))
        }.launchIn(viewModelScope)

        // Startup routing runs in its own coroutine, so the collectors below are registered
        // without waiting for the stored-user lookup.
        checkLastAuthUserAsync()

        authService.onPaymentRequested.onEach { paymentUrl ->
            _openPaymentUrlInBrowser.value = Event(paymentUrl)
        }.launchIn(viewModelScope)

        // Null messages are filtered out, and getContentIfNotHandled lets each message's content
        // produce at most one pop-up.
        cloudForegroundMessenger.onMessageReceived.filterNotNull().onEach { message ->
            message.getContentIfNotHandled {
                // viewModelScope dispatches on the main thread, so assigning .value here is legal
                // even if the content callback runs elsewhere.
                viewModelScope.launch {
                    _showPopUpNotificationCommand.value =
                        Event(PopUpNotification(it.title, it.message))
                }
            }
        }.launchIn(viewModelScope)

        authService.fcmTokenUpdateRequiredEvent.onEach {
            userService.updateFcmToken()
        }.launchIn(viewModelScope)

        // Re-evaluates bottom-bar visibility whenever the SDK reports a new destination, using
        // whatever app destination was last recorded.
        authService.sdkDestination.onEach { sdkDestination ->
            _isBottomNavBarVisible.value = checkBottomNavBarShouldBeVisible(sdkDestination, currentDestinationId)
        }.launchIn(viewModelScope)
    }

    /**
     * Routes by the last authorized user. With no user it goes to login. With autoSignIn it
     * authorizes silently and then opens placements. Otherwise it opens the pin-code screen. The
     * splash is hidden in every branch, but in the autoSignIn branch only after authorization
     * succeeds.
     */
    private fun checkLastAuthUserAsync() {
        viewModelScope.launch {
            val user = userRepository.getLastAuthorizedUserOrNull()

            if (user == null) {
                this@MainViewModel.navigateClearingStackTo(R.id.LoginNewFragment, navOptions = fadeTransitionNavOptions())
                this@MainViewModel._isSplashVisible.value = false
            } else if (user.autoSignIn) {
                tryAuthorizeUserAsync(user) {
                    this@MainViewModel.navigateClearingStackTo(
                        R.id.placementsFragment,
                        navOptions = fadeTransitionNavOptions()
                    )

                    this@MainViewModel._isSplashVisible.value = false
                }
            } else {
                this@MainViewModel.navigateClearingStackTo(
                    R.id.PinCode,
                    PinCodeFragmentArgs(
                        value = PinCodeArgs(
                            mode = if (user.pinCode.isNotBlank()) {
                                PinCodeScreenMode.Enter(user = user)
                            } else {
                                PinCodeScreenMode.Install(user = user)
                            }
                        )
                    ).toBundle(),
                    navOptions = fadeTransitionNavOptions()
                )
                this@MainViewModel._isSplashVisible.value = false
            }
        }
    }

    /**
     * withLoading picks between running under the base class loading wrapper and a bare
     * viewModelScope launch. Both branches call onSuccess only on success and hand
     * showRetryDialogOnFailure a retry that re-runs this method with the same user, flag and
     * callback.
     */
    private fun tryAuthorizeUserAsync(
        user: UserEntity,
        withLoading: Boolean = false,
        onSuccess: () -> Unit
    ) {
        if (withLoading) {
            withLoadingAsync {
                val result = authService.authorizeUser(user)
                if (result.isSuccess) onSuccess()
                showRetryDialogOnFailure(result) { tryAuthorizeUserAsync(user, withLoading, onSuccess) }
            }
        } else {
            viewModelScope.launch {
                val result = authService.authorizeUser(user)
                if (result.isSuccess) onSuccess()
                showRetryDialogOnFailure(result) { tryAuthorizeUserAsync(user, withLoading, onSuccess) }
            }
        }
    }

    /**
     * The id is stored before the visibility check so the check uses the new destination together
     * with the current SDK destination value.
     */
    fun onDestinationChanged(destinationId: Int) {
        currentDestinationId = destinationId

        _isBottomNavBarVisible.value = checkBottomNavBarShouldBeVisible(authService.sdkDestination.value, currentDestinationId)

        handleDelayedActionAsync()
    }

    /**
     * Any user interaction hides the pop-up flag.
     */
    fun onUserInteraction() {
        _popUpVisible.value = false
    }

    /**
     * Messenger actions open request creation for the given requestId, and Info actions open the
     * notification history screen.
     */
    fun onDelayedActionReceivedInForeground(action: DelayedAction) {
        when (action) {
            is DelayedAction.OpenMessengerScreen -> {
                _navigateToRequestCreation.value = Event(
                    RequestsFragmentArgs(RequestsArgs(requestId = action.requestId))
                )
            }
            is DelayedAction.Info -> {
                // postValue hands the update to the main thread, unlike the direct .value writes
                // elsewhere in this class.
                _navigateToCommand.postValue(
                    Event(Screen(R.id.notificationHistoryFragment))
                )
            }
        }
    }

    /**
     * Because && binds tighter than ||, the bar shows when the SDK is at its root on an SDK-hosted
     * screen, or on any screen in destinationIdsWithBottomNavigation regardless of SDK state. For
     * example, an SDK screen id with a non-root SDK destination shows the bar only if that id is
     * also in the second set.
     */
    private fun checkBottomNavBarShouldBeVisible(sdkDestination: CurrentDestination, appDestinationId: Int?): Boolean {
        return sdkDestination == CurrentDestination.Root && MainActivity.sdkScreensDestination.contains(appDestinationId)
                || MainActivity.destinationIdsWithBottomNavigation.contains(appDestinationId)
    }

    private fun handleDelayedActionAsync() {
    }

    fun onNewIntent(intent: Intent) {
        intent.data?.let { uri ->
            if (uri.scheme == "alletro") {
                when (uri.host) {
                    "paymentSuccess" -> {
                        showDialog {
                            title = "Оплата успешна"
                            message = "Ваша оплата проведена успешно! Мы сообщим вам, когда будут загружены чеки!"
                            confirmButton("Ok") {
                                // finishPayment is called inside a coroutine and is skipped when
                                // AlletroService.instance is null, and the dialog is dismissed
                                // only after that call returns.
                                viewModelScope.launch {
                                    AlletroService.instance?.finishPayment()
                                    this@MainViewModel.dismissDialog()
                                }
                            }
                        }
                    }
                    "login" -> {
                        val authData = uri.getQueryParameter("authData")
                        val sign = uri.getQueryParameter("sign")
                        // A login link needs both authData and sign, and if either is missing it
                        // is ignored without feedback.
                        if (authData != null && sign != null) {
                            tryLoginUserAsync(
                                User(
                                    authData = authData,
                                    sign = sign
                                )
                            )
                        }
                    }
                    "paymentFail" -> {
                        showDialog {
                            title = "Ошибка оплаты"
                            message = "Ошибка оплаты"
                            confirmButton("Ok") {
                                this@MainViewModel.dismissDialog()
                            }
                        }
                    }
                }
            } else {
                val authData = uri.getQueryParameter("authData")
                val sign = uri.getQueryParameter("sign")
                if (authData != null && sign != null) {
                    tryLoginUserAsync(
                        User(
                            authData = authData,
                            sign = sign
                        )
                    )
                    // Returning here keeps a link that carries login parameters from also being
                    // treated as a payment path.
                    return
                }
                when (uri.path) {
                    "/paymentFail" -> {
                        showDialog {
                            title = "Ошибка оплаты"
                            message = "Ошибка оплаты"
                            confirmButton("Ok") {
                                this@MainViewModel.dismissDialog()
                            }
                        }
                    }
                    "/paymentSuccess" -> {
                        showDialog {
                            title = "Оплата успешна"
                            message = "Ваша оплата проведена успешно! Мы сообщим вам, когда будут загружены чеки!"
                            confirmButton("Ok") {
                                viewModelScope.launch {
                                    AlletroService.instance?.finishPayment()
                                    this@MainViewModel.dismissDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the login under the loading wrapper and passes a successful AuthResult on. A failed
     * result goes to showRetryDialogOnFailure with a retry that repeats the same login.
     */
    private fun tryLoginUserAsync(user: User) {
        withLoadingAsync {
            val result = authRepository.login(user)
            if (result.isSuccess) handleAuthResult(result.getOrThrow())

            showRetryDialogOnFailure(result) { tryLoginUserAsync(user) }
        }
    }

    /**
     * Chooses the next screen by whether the logged-in consumer id already has a stored record. A
     * new user must set up a pin. A known autoSignIn user is authorized under a loading indicator
     * and then sent to placements. Any other known user enters their existing pin. For known
     * users, the mapper is given the stored record along with the AuthResult.
     */
    private suspend fun handleAuthResult(authResult: AuthResult) {
        val oldUser = userRepository.getUserByIdOrNull(authResult.consumer.id)

        if (oldUser == null) {
            navigateClearingStackTo(
                R.id.PinCode,
                args = PinCodeFragmentArgs(PinCodeArgs(
                    mode = PinCodeScreenMode.Install(user = authResultToUserMapper.map(authResult))
                )).toBundle()
            )
        } else {
            if (oldUser.autoSignIn) {
                tryAuthorizeUserAsync(authResultToUserMapper.map(authResult, oldUser), withLoading = true) {
                    this@MainViewModel.navigateClearingStackTo(R.id.placementsFragment)
                }
            } else {
                navigateClearingStackTo(
                    R.id.PinCode,
                    args = PinCodeFragmentArgs(PinCodeArgs(
                        mode = PinCodeScreenMode.Enter(user = authResultToUserMapper.map(authResult, oldUser))
                    )).toBundle()
                )
            }
        }
    }
}
