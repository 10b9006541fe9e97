/*
 * Supplies the Boolean map entry from KeyModule. get() boxes provide(), which delegates to
 * KeyModule.provide() and therefore always returns true. create() hands out one lazily built
 * shared factory.
 */
package com.alletro.sdk.ui.transmitreadings;

import dagger.internal.Factory;

public final class TransmitReadingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransmitReadingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransmitReadingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so that shared instance
   * is created a single time.
   */
  private static final class InstanceHolder {
    static final TransmitReadingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransmitReadingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
