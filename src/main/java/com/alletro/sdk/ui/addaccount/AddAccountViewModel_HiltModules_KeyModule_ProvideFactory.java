/*
 * Supplies the key module's true value through one shared factory instance. Every get delegates to
 * the module's static provide method, and the result is boxed to Boolean.
 */
package com.alletro.sdk.ui.addaccount;

import dagger.internal.Factory;

public final class AddAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, and every caller then shares it.
   */
  private static final class InstanceHolder {
    static final AddAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
