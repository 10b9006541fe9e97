/*
 * Provides the audio-processing and torch services to the singleton component. Neither provider is
 * scoped, so each injection gets a new instance. AudioProcessing receives the
 * IoDispatcher-qualified dispatcher. TorchServiceImpl is given the application context rather than
 * an activity context.
 */
package com.alletro.sdk.di

import android.content.Context
import com.alletro.sdk.services.AudioProcessing
import com.alletro.sdk.services.camera.TorchService
import com.alletro.sdk.services.camera.TorchServiceImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    @Provides
    fun provideAudioProcessing(
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): AudioProcessing {
        return AudioProcessing(ioDispatcher)
    }

    @Provides
    fun provideTorchService(
        @ApplicationContext context: Context
    ): TorchService {
        return TorchServiceImpl(context)
    }
}
