/*
 * Builds a CoroutineScope by passing a CoroutineDispatcher, taken from an injected provider, to
 * MainModule.provideIoScope. The dispatcher is resolved only when get() runs, so the scope is
 * bound to whatever dispatcher the provider yields at that moment.
 */
package com.alletro.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MainModule_ProvideIoScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private MainModule_ProvideIoScopeFactory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached: every get() fetches a dispatcher and asks the module for a scope again.
    return provideIoScope(ioDispatcherProvider.get());
  }

  public static MainModule_ProvideIoScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainModule_ProvideIoScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideIoScope(CoroutineDispatcher ioDispatcher) {
    // A null scope throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideIoScope(ioDispatcher));
  }
}
