/*
 * Exposes the KeyModule's constant true as a Dagger Factory and shares one stateless instance
 * among all callers.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection;

import dagger.internal.Factory;

public final class RequestKindSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static RequestKindSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestKindSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE on first access from create, and class initialization keeps
   * that thread-safe.
   */
  private static final class InstanceHolder {
    static final RequestKindSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestKindSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
