/*
 * AuthService connects the app's stored login data with the Alletro SDK. authorizeUser saves the
 * user as fully authorized, then initSdk starts the SDK with the user's tokens and routes its
 * callbacks into this class's flows on ioScope. On success it mirrors the SDK's destination into
 * sdkDestination, sets isUserAuthorized to true and signals that the FCM token needs updating.
 * unAuthorizeUser, called directly or from the SDK's auth-error callback, reverses this: it clears
 * stored data, logs out of the SDK, emits logoutEvent and sets the state to false.
 */
package com.alletro.app.services

import com.alletro.app.AlletroTypography
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.auth.AuthRepository
import com.alletro.app.data.model.UserEntity
import com.alletro.app.data.networking.user.Tokens
import com.alletro.sdk.di.NotInitializedException
import com.alletro.sdk.models.auth.Token
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.services.main.CurrentDestination
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AuthService(
    private val dispatchersProvider: DispatcherProvider,
    private val consumerDeviceService: ConsumerDeviceService,
    private val authRepository: AuthRepository,
    private val networkService: NetworkService
) {

    /**
     * An event flow, like the request-creation one: a payment requested again with the same URL
     * is delivered again, and a new collector gets no earlier request.
     */
    private val _onPaymentRequested = MutableSharedFlow<String>()
    val onPaymentRequested: SharedFlow<String> = _onPaymentRequested.asSharedFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and an event sent with no collector is lost.
     */
    private val _fcmTokenUpdateRequiredEvent = MutableSharedFlow<Unit>()
    val fcmTokenUpdateRequiredEvent: SharedFlow<Unit> = _fcmTokenUpdateRequiredEvent.asSharedFlow()

    /**
     * Stays NotRoot until a successful authorizeUser finds a currentDestination flow on the SDK
     * instance.
     */
    private val _sdkDestination = MutableStateFlow<CurrentDestination>(CurrentDestination.NotRoot)
    val sdkDestination: StateFlow<CurrentDestination> = _sdkDestination.asStateFlow()

    private val _onRequestCreationFromPlacementRequestEvent =
        MutableSharedFlow<String>()
    val onRequestCreationFromPlacementRequestEvent: SharedFlow<String> =
        _onRequestCreationFromPlacementRequestEvent.asSharedFlow()

    private val _logoutEvent = MutableSharedFlow<Unit>()
    val logoutEvent: SharedFlow<Unit> = _logoutEvent.asSharedFlow()

    private val _isUserAuthorized = MutableStateFlow(false)
    val isUserAuthorized: StateFlow<Boolean> = _isUserAuthorized.asStateFlow()

    /**
     * Nothing in this class cancels this scope, so the callbacks and collectors it launches live
     * as long as the service.
     */
    private val ioScope = CoroutineScope(dispatchersProvider.io)

    /**
     * Runs on networkService's io dispatcher and reports every exception as a failed Result
     * instead of throwing.
     */
    private suspend fun initSdk(userEntity: UserEntity): Result<Unit> =
        withContext(networkService.dispatcherProvider.io) {
            try {
                AlletroService.init(
                    appVersion = "alletro-2.0.2",
                    token = Token(
                        access = userEntity.token,
                        refresh = userEntity.refresh
                    ),
                    typography = AlletroTypography,
                    consumerDevice = consumerDeviceService.getConsumerDevice().toSdkModel(),
                    onTokenUpdated = {
                        ioScope.launch {
                            // The SDK callback cannot suspend, so the save is launched here, and
                            // refreshed tokens are stored for the next start.
                            authRepository.saveTokens(
                                tokens = Tokens(
                                    access = it.access,
                                    refresh = it.refresh
                                )
                            )
                        }
                    },
                    onAuthError = {
                        ioScope.launch {
                            // SDK auth errors take the same logout path as an explicit logout.
                            unAuthorizeUser()
                        }
                    }
                )

                // These safe calls skip the listeners when no instance exists; the check below
                // then turns that case into a failure.
                AlletroService.instance?.setOnPaymentRequestListener {
                    ioScope.launch {
                        _onPaymentRequested.emit(it)
                    }
                }
                AlletroService.instance?.setRequestCreationFromPlacementRequestListener {
                    ioScope.launch {
                        _onRequestCreationFromPlacementRequestEvent.emit(it)
                    }
                }

                // A null instance throws NotInitializedException, which the catch below returns as
                // a failure.
                AlletroService.instance
                    ?: throw NotInitializedException(
                        "Alletro service instance is not initialized"
                    )
                Result.success(Unit)
            } catch (e: Exception) {
                // For example, an UnknownHostException becomes NoInternetConnectionException, and
                // an HttpException whose error body has a message becomes ErrorResponseException
                // with that message; otherwise the original exception is kept.
                e.printStackTrace()
                // Map network failures to app-level errors
                when (e) {
                    is UnknownHostException, is SocketTimeoutException ->
                        Result.failure(NoInternetConnectionException())
                    is HttpException -> {
                        val message = networkService.getErrorResponseOrNull(e)?.message
                        if (message != null) {
                            Result.failure(ErrorResponseException(message))
                        } else {
                            Result.failure(e)
                        }
                    }
                    else -> Result.failure(e)
                }
            }
        }

    suspend fun unAuthorizeUser() {
        authRepository.clearLastAuthData()
        try {
            // A NotInitializedException is ignored, so logout still finishes when the SDK was
            // never started.
            AlletroService.logout()
        } catch (_: NotInitializedException) {
        }
        // Collectors of logoutEvent run before isUserAuthorized turns false.
        _logoutEvent.emit(Unit)
        _isUserAuthorized.value = false
    }

    suspend fun authorizeUser(
        userEntity: UserEntity
    ): Result<Unit> {
        // This is saved before the SDK starts, so it stays saved even when initSdk fails.
        authRepository.updateLastAuthData(
            userEntity = userEntity.copy(
                isAuthorizationFinished = true
            )
        )
        // Because onSuccess is inline, this block can call the suspending emit, and it runs only
        // when initSdk succeeds.
        return initSdk(userEntity).onSuccess {
            AlletroService.instance?.let {
                // When currentDestination is null, no collection starts. Each successful call
                // launches another collector on ioScope.
                it.currentDestination?.onEach {
                    _sdkDestination.value = it
                }?.launchIn(ioScope)
            }
            _isUserAuthorized.value = true
            // This is emitted after isUserAuthorized is already true.
            _fcmTokenUpdateRequiredEvent.emit(Unit)
        }
    }

}
