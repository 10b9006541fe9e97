/*
 * Serves as the SDK entry point, with startup in two steps. initApp resolves the Hilt entry point
 * and stores configuration. init, or initBlocking, then sets the typography, version header, token
 * and auth interceptor, loads user info, refreshes caches and initializes services before it
 * builds the instance. The companion holds process-wide state, and its repositories resolve lazily
 * through the entry point, so initApp must run before any of them is read. The instance relays
 * host callbacks: SDK code calls the internal on* methods, which invoke the listeners the host
 * registered, and it also exposes payment and navigation state as flows.
 */
package com.alletro.sdk.services.main

import android.app.Application
import com.alletro.sdk.data.application.ApplicationRepository
import com.alletro.sdk.data.auth.AuthRepository
import com.alletro.sdk.data.auth.PreAuthRepository
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.remote.VersionHeadersInterceptor
import com.alletro.sdk.data.remote.auth.AuthInterceptorAlletro
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.data.services.ServiceRepository
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.data.user.UserRepository
import com.alletro.sdk.di.MainModule
import com.alletro.sdk.di.NotInitializedException
import com.alletro.sdk.domain.auth.LoginUseCase
import com.alletro.sdk.models.auth.Token
import com.alletro.sdk.models.payment.ConsumerDevice
import com.alletro.sdk.services.analytics.AnalyticsService
import com.alletro.sdk.ui.theme.UiKit
import com.alletro.sdk.ui.theme.alletro.Typography
import com.alletro.sdk.ui.theme.alletro.TypographyExternal
import com.alletro.sdk.ui.theme.alletro.UiComponentsAlletro
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking

/**
 * The constructor is private, so instances come only from init, which always passes null for
 * alletroFirstEnterData.
 */
class AlletroService private constructor(
    val isTaxEnabled: Boolean,
    val consumerDevice: ConsumerDevice?,
    internal val alletroFirstEnterData: AlletroFirstEnterData?
) {
    companion object {
        /**
         * This is assigned by each new instance's init block, so it holds the most recently built
         * service. It stays null until an init call succeeds.
         */
        var instance: AlletroService? = null
            private set

        private var _entryPointAccessor: AlletroServiceEntryPoint? = null

        /**
         * Reading this before initApp throws NotInitializedException, and so does reading any lazy
         * repository below.
         */
        internal val entryPointAccessor: AlletroServiceEntryPoint
            get() {
                if (_entryPointAccessor == null) {
                    throw NotInitializedException("Application not initialized")
                }
                return _entryPointAccessor ?: throw IllegalArgumentException("Required value was null.")
            }

        /**
         * Kotlin lazy does not cache an initializer exception, so a read that fails before initApp
         * is retried on the next access rather than failing for good.
         */
        private val preAuthRepository: PreAuthRepository by lazy {
            entryPointAccessor.preAuthRepository()
        }
        private val loginUseCase: LoginUseCase by lazy {
            entryPointAccessor.loginUseCase()
        }
        private val authRepository: AuthRepository by lazy {
            entryPointAccessor.authRepository()
        }
        private val userRepository: UserRepository by lazy {
            entryPointAccessor.userRepository()
        }
        internal val placementsRepository: PlacementsRepository by lazy {
            entryPointAccessor.placementsRepository()
        }
        private val applicationRepository: ApplicationRepository by lazy {
            entryPointAccessor.applicationRepository()
        }

        fun initApp(
            application: Application,
            analyticsService: AnalyticsService?,
            config: Configuration = Configuration()
        ) {
            // Only the first call does anything. Configuration and analyticsService passed on
            // later calls are ignored.
            if (_entryPointAccessor == null) {
                _entryPointAccessor = EntryPointAccessors.fromApplication(
                    application.applicationContext,
                    AlletroServiceEntryPoint::class.java
                )
                MainModule.config = config
                MainModule.analyticsService = analyticsService
            }
        }

        suspend fun init(
            appVersion: String,
            token: Token,
            typography: TypographyExternal,
            isTaxEnabled: Boolean = true,
            consumerDevice: ConsumerDevice? = null,
            onTokenUpdated: (Token) -> Unit,
            onAuthError: (() -> Unit)? = null
        ): AlletroService {
            // This replaces the global UI components on every init, so the latest typography wins.
            UiKit.components =
                UiComponentsAlletro(Typography.fromExternal(typography))
            MainModule.versionHeadersInterceptor =
                VersionHeadersInterceptor(appVersion)
            // The token is stored before the user-info request below runs.
            authRepository.updateTokenManual(token)
            // The interceptor is built once per process. Later init calls keep the onTokenUpdated
            // and onAuthError callbacks from the first call and only reset its auth error state.
            if (MainModule.authInterceptor == null) {
                MainModule.authInterceptor = AuthInterceptorAlletro(
                    authRepository = authRepository,
                    onTokenUpdated = onTokenUpdated,
                    onAuthError = onAuthError
                )
            } else {
                (MainModule.authInterceptor as? AuthInterceptorAlletro)
                    ?.resetAuthErrorState()
            }

            // A failure here is thrown out of init. In that case no instance is created and
            // MainModule.alletroService keeps its previous value.
            val currentUserInfoResult = userRepository.actualizeCurrentUserInfo()
            currentUserInfoResult.getOrThrow()

            updateCache().getOrThrow()

            // map runs only on success, so the instance is built and published only after the
            // user, cache and service steps all succeed. getOrThrow rethrows any failure.
            val servicesResult = entryPointAccessor.serviceRepository().initServices()
            return servicesResult.map {
                val alletroService = AlletroService(
                    isTaxEnabled,
                    consumerDevice,
                    null
                )
                MainModule.alletroService = alletroService
                alletroService
            }.getOrThrow()
        }

        /**
         * This blocks the calling thread until every network step of init has finished.
         */
        fun initBlocking(
            appVersion: String,
            token: Token,
            typography: TypographyExternal,
            isTaxEnabled: Boolean = true,
            consumerDevice: ConsumerDevice? = null,
            onTokenUpdated: (Token) -> Unit,
            onAuthError: (() -> Unit)? = null
        ): AlletroService = runBlocking {
            init(
                appVersion,
                token,
                typography,
                isTaxEnabled,
                consumerDevice,
                onTokenUpdated,
                onAuthError
            )
        }

        fun isUserAuthorizedBlocking(): Boolean = runBlocking { isUserAuthorized() }

        suspend fun isUserAuthorized(): Boolean = preAuthRepository.isUserAuthorized()

        fun logoutBlocking() = runBlocking { logout() }

        /**
         * The local token is cleared first, then the pre-auth logout runs.
         */
        suspend fun logout() {
            authRepository.clearToken()
            preAuthRepository.logout()
        }

        // Refreshes placements, suppliers and appeal categories in parallel
        private suspend fun updateCache(): Result<Unit> = coroutineScope {
            // The three refreshes run concurrently. If any of them fails, the others are cancelled
            // and init ends with an exception.
            try {
                listOf(
                    async {
                        placementsRepository.updatePlacementsCache().getOrThrow()
                    },
                    async {
                        entryPointAccessor.suppliersRepository()
                            .updateSuppliersCache().getOrThrow()
                    },
                    async {
                        entryPointAccessor.requestsRepository()
                            .updateAppealCategoriesCache().getOrThrow()
                    },
                ).awaitAll()
                Result.success(Unit)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    /**
     * There is no replay or buffer, so emit suspends until current subscribers take the event.
     * With no subscribers, the event is dropped.
     */
    private val _onPaymentFinishedEvent = MutableSharedFlow<Unit>()
    val onPaymentFinishedEvent: SharedFlow<Unit> = _onPaymentFinishedEvent.asSharedFlow()
    suspend fun finishPayment() = _onPaymentFinishedEvent.emit(Unit)

    fun updateTokenBlocking(token: Token) = runBlocking {
        updateToken(token)
    }

    /**
     * This only replaces the stored token. The interceptor and its callbacks are left unchanged.
     */
    suspend fun updateToken(token: Token) = authRepository.updateTokenManual(token)

    /**
     * The value starts as NotRoot. The update lambda ignores the old value, so it acts as a plain
     * set.
     */
    private val _currentDestination = MutableStateFlow(CurrentDestination.NotRoot)
    val currentDestination: StateFlow<CurrentDestination> = _currentDestination.asStateFlow()
    internal fun updateCurrentDestination(currentDestination: CurrentDestination) =
        _currentDestination.update { currentDestination }

    /**
     * Unlike the other two listeners this one is nullable, which lets
     * onRequestCreationFromPlacement report whether the host handled the request.
     */
    private var mOnRequestCreationFromPlacementRequest: ((String) -> Unit)? = null
    private var mOnPaymentRequest: (String) -> Unit = {}
    private var mOnOpenNotificationHistoryRequest: () -> Unit = {}

    internal fun onPaymentRequested(paymentUrl: String) {
        mOnPaymentRequest.invoke(paymentUrl)
    }

    /**
     * The value is copied to a local so it can be smart-cast from the mutable var. A false result
     * means no listener was set.
     */
    internal fun onRequestCreationFromPlacement(placementId: String): Boolean {
        val onRequestCreationFromPlacementRequest = mOnRequestCreationFromPlacementRequest
        return if (onRequestCreationFromPlacementRequest != null) {
            onRequestCreationFromPlacementRequest.invoke(placementId)
            true
        } else false
    }

    internal fun onOpenNotificationHistoryRequested() {
        mOnOpenNotificationHistoryRequest.invoke()
    }

    fun setRequestCreationFromPlacementRequestListener(onRequestCreationFromPlacement: (String) -> Unit) {
        mOnRequestCreationFromPlacementRequest = onRequestCreationFromPlacement
    }

    fun setOnPaymentRequestListener(onPaymentRequest: (String) -> Unit) {
        mOnPaymentRequest = onPaymentRequest
    }

    fun setOnOpenNotificationHistoryRequestListener(onOpenNotificationRequest: () -> Unit) {
        mOnOpenNotificationHistoryRequest = onOpenNotificationRequest
    }

    /**
     * Init blocks run in declaration order, so the instance is published only after the flows and
     * listener fields above are initialized.
     */
    init {
        instance = this
    }

    /**
     * The services and repositories come from the singleton component. The supplier, request and
     * service repositories are fetched on each use instead of being cached in lazy properties.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface AlletroServiceEntryPoint {
        fun preAuthRepository(): PreAuthRepository
        fun loginUseCase(): LoginUseCase
        fun authRepository(): AuthRepository
        fun userRepository(): UserRepository
        fun serviceRepository(): ServiceRepository
        fun requestsRepository(): RequestsRepository
        fun placementsRepository(): PlacementsRepository
        fun suppliersRepository(): SuppliersRepository
        fun applicationRepository(): ApplicationRepository
    }
}
