/*
 * Supplies the singleton component with instances held in this object's mutable fields, plus
 * coroutine dispatchers and scopes. Code outside the graph assigns alletroService, the two
 * interceptors, analyticsService and config before injection. The @Singleton providers read each
 * field once and the component keeps that instance, so singletons that are already resolved do not
 * see later assignments. A required field that is still null when first resolved throws
 * NotInitializedException.
 */
package com.alletro.sdk.di

import com.alletro.sdk.data.remote.VersionHeadersInterceptor
import com.alletro.sdk.data.remote.auth.AuthInterceptor
import com.alletro.sdk.services.analytics.AnalyticsService
import com.alletro.sdk.services.main.AlletroService
import com.alletro.sdk.services.main.Configuration
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object MainModule {

    var alletroService: AlletroService? = null

    var analyticsService: AnalyticsService? = null

    var config: Configuration = Configuration()

    internal var authInterceptor: AuthInterceptor? = null

    internal var versionHeadersInterceptor: VersionHeadersInterceptor? = null

    @Provides
    @Singleton
    fun provideConfiguration(): Configuration {
        return config
    }

    @Provides
    @Singleton
    fun provideAlletroService(): AlletroService {
        // The Elvis operator throws instead of returning null, so any class that depends on
        // AlletroService fails to inject until this field is set.
        return alletroService ?:
        throw NotInitializedException("Alletro service is not initialized")
    }

    @Provides
    @Singleton
    internal fun provideAuthInterceptor(): AuthInterceptor {
        return authInterceptor ?: throw NotInitializedException("Auth interceptor is not initialized")
    }

    @Provides
    @Singleton
    internal fun provideVersionHeaderInterceptor(): VersionHeadersInterceptor {
        return versionHeadersInterceptor ?: throw NotInitializedException(
            "Version headers interceptor is not initialized"
        )
    }

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @IoScope
    @Provides
    fun provideIoScope(@IoDispatcher ioDispatcher: CoroutineDispatcher): CoroutineScope {
        // This provider is unscoped, so each injection point gets its own scope with its own
        // default Job, and cancelling one scope leaves the others running.
        return CoroutineScope(ioDispatcher)
    }

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    @MainScope
    @Provides
    fun provideMainScope(@MainDispatcher mainDispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(mainDispatcher)
    }

    @Provides
    fun provideAnalyticsService(): AnalyticsService? {
        // Unscoped and nullable: each injection reads the field's current value, and null is
        // injected when analytics was never assigned.
        return analyticsService
    }
}
