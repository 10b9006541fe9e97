/*
 * Exposes KeyModule.provide as a Factory of Boolean, boxing its true result on each get call.
 */
package com.alletro.sdk.ui.requests.editrequest;

import dagger.internal.Factory;

public final class EditRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditRequestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create call, so one stateless instance is built lazily and shared by
   * all callers.
   */
  private static final class InstanceHolder {
    static final EditRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
