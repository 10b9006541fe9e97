/*
 * Supplies the CoroutineDispatcher that MainModule offers for IO work. It needs no inputs, so
 * create() returns one shared factory built lazily by the holder class.
 */
package com.alletro.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static MainModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // Each call asks the module anew, and a null dispatcher throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    static final MainModule_ProvideIoDispatcherFactory INSTANCE = new MainModule_ProvideIoDispatcherFactory();
  }
}
