/*
 * Supplies the main CoroutineDispatcher from MainModule.INSTANCE. With no dependencies, create()
 * always returns the single factory created by the holder class.
 */
package com.alletro.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static MainModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // The module is called on every get(), and a null return throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    static final MainModule_ProvideMainDispatcherFactory INSTANCE = new MainModule_ProvideMainDispatcherFactory();
  }
}
