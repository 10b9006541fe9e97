/*
 * Exposes KeyModule's constant true as a Boolean factory. get() and provide() both delegate to
 * DataConfirmationViewModel_HiltModules.KeyModule.provide(), and create() returns one shared
 * instance.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation;

import dagger.internal.Factory;

public final class DataConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class only when create() first reads INSTANCE, so the single factory
   * is built once.
   */
  private static final class InstanceHolder {
    static final DataConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
