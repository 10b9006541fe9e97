/*
 * Supplies Configuration from MainModule.INSTANCE with no inputs, using a single factory object
 * that the holder class creates on first access.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.services.main.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideConfigurationFactory implements Factory<Configuration> {
  @Override
  public Configuration get() {
    return provideConfiguration();
  }

  public static MainModule_ProvideConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Configuration provideConfiguration() {
    // A null Configuration fails here with NullPointerException instead of reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideConfiguration());
  }

  private static final class InstanceHolder {
    static final MainModule_ProvideConfigurationFactory INSTANCE = new MainModule_ProvideConfigurationFactory();
  }
}
