/*
 * Supplies AlletroService from the shared MainModule.INSTANCE with no inputs, so a single
 * stateless factory instance serves every caller.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.services.main.AlletroService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideAlletroServiceFactory implements Factory<AlletroService> {
  @Override
  public AlletroService get() {
    return provideAlletroService();
  }

  public static MainModule_ProvideAlletroServiceFactory create() {
    // Returns the holder's instance; the JVM initializes the holder class once and thread-safely
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static AlletroService provideAlletroService() {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideAlletroService());
  }

  private static final class InstanceHolder {
    static final MainModule_ProvideAlletroServiceFactory INSTANCE = new MainModule_ProvideAlletroServiceFactory();
  }
}
