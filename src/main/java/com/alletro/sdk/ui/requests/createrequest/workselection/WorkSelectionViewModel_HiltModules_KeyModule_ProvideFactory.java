/*
 * Exposes KeyModule.provide as a Factory of Boolean, boxing its true result on each get.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection;

import dagger.internal.Factory;

public final class WorkSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the single stateless instance is
   * built lazily and then shared by every caller.
   */
  private static final class InstanceHolder {
    static final WorkSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
