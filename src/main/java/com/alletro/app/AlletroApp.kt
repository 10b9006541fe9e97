/*
 * Application entry point that sets up analytics, the Alletro SDK and Koin dependency injection
 * once per process, and publishes whether the app is in the foreground. onCreate runs in a fixed
 * order: start-time tracking, super.onCreate, singleton assignment, AppMetrica activation, SDK
 * initialisation with the logging analytics bridge, process lifecycle observation, Koin startup
 * and the closing start-time mark. isForeground is a StateFlow driven only by onStateChanged, so
 * collectors see true between process ON_START and ON_STOP.
 */
package com.alletro.app

import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.alletro.app.di.appModule
import com.alletro.app.di.dataModules
import com.alletro.app.di.databaseModule
import com.alletro.app.di.preferenceModule
import com.alletro.app.di.repositoryModule
import com.alletro.app.di.viewModelsModule
import com.alletro.sdk.services.analytics.AnalyticsService
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.services.main.ConfigurationBuilder
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.sentry.android.core.performance.AppStartMetrics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

@HiltAndroidApp(Application::class)
class AlletroApp : Hilt_AlletroApp(), LifecycleEventObserver {

    companion object {
        /**
         * Assigned only in onCreate; calling getInstance earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: AlletroApp
        fun getInstance(): AlletroApp = instance
    }

    /**
     * Starts false, so the app reads as background until the first ON_START arrives.
     */
    private val _isForeground = MutableStateFlow(false)
    val isForeground = _isForeground.asStateFlow()

    // Logs every reported event and forwards it to AppMetrica.
    private val analyticsService = object : AnalyticsService {
        // With null attributes, only the blank lines and the tag are logged, and null is passed on
        // to AppMetrica.
        override fun report(tag: String, attributes: Map<String, Any?>?) {
            Log.i("AnalyticsService", "\n")
            Log.i("AnalyticsService", "$tag\n")
            attributes?.forEach { (key, value) ->
                Log.i("AnalyticsService", "     $key: $value\n")
            }
            Log.i("AnalyticsService", "\n")
            AppMetrica.reportEvent(tag, attributes)
        }
    }

    override fun onCreate() {
        // Placed before super.onCreate so that work falls inside the measured app-start span,
        // which the post-create call at the end of onCreate closes.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        instance = this
        val mAppMetricaConfig: AppMetricaConfig = AppMetricaConfig
            .newConfigBuilder(System.getProperty("alletro.appmetrica.key", "YOUR_APPMETRICA_API_KEY"))
            .build() // Инициализация AppMetrica SDK.
        // Activated before initApp so that any event the SDK reports through analyticsService
        // reaches an active AppMetrica.
        AppMetrica.activate(this, mAppMetricaConfig)
        AlletroService.initApp(
            application = this,
            analyticsService = analyticsService,
            config = ConfigurationBuilder().apply {
                baseUrl = System.getProperty("alletro.api.url", "https://api.example/").removeSuffix("/")
                isAccidentRequestCreationEnabled = true
                finishActivityOnLogout = false
            }.build(),
        )

        // The process lifecycle emits ON_START when the first activity starts and ON_STOP once the
        // last one stops, which drives _isForeground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        startKoin()

        AppStartMetrics.onApplicationPostCreate(this)
    }

    private fun startKoin() {
        startKoin {
            androidContext(this@AlletroApp)
            modules(
                appModule + dataModules + databaseModule + repositoryModule + viewModelsModule + preferenceModule
            )
        }
    }

    /**
     * Only ON_START and ON_STOP change state, and a repeated event just writes the same value
     * again.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                _isForeground.update { true }
            }

            Lifecycle.Event.ON_STOP -> {
                _isForeground.update { false }
            }

            else -> {}
        }
    }
}
