/*
 * Builds AudioProcessing for Dagger from a provider of the IO coroutine dispatcher. create wraps
 * the provider, and each get fetches the dispatcher and passes it to newInstance.
 */
package com.alletro.sdk.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioProcessing_Factory implements Factory<AudioProcessing> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AudioProcessing_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AudioProcessing get() {
    // The dispatcher is fetched on every get call rather than once at create, so its binding is
    // resolved for each new instance.
    return newInstance(ioDispatcherProvider.get());
  }

  public static AudioProcessing_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AudioProcessing_Factory(ioDispatcherProvider);
  }

  public static AudioProcessing newInstance(CoroutineDispatcher ioDispatcher) {
    return new AudioProcessing(ioDispatcher);
  }
}
