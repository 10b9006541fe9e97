/*
 * Builds a CoroutineScope from a CoroutineDispatcher via MainModule.provideMainScope. The
 * dispatcher provider is stored at construction and read on each get(). This mirrors the IO scope
 * factory but uses its own, separately injected dispatcher.
 */
package com.alletro.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MainModule_ProvideMainScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private MainModule_ProvideMainScopeFactory(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher lookup is deferred to this point, so the factory can exist before the
    // dispatcher does.
    return provideMainScope(mainDispatcherProvider.get());
  }

  public static MainModule_ProvideMainScopeFactory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MainModule_ProvideMainScopeFactory(mainDispatcherProvider);
  }

  public static CoroutineScope provideMainScope(CoroutineDispatcher mainDispatcher) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMainScope(mainDispatcher));
  }
}
