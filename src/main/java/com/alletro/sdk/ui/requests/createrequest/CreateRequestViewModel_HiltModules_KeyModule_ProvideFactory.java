/*
 * Exposes KeyModule's constant true as a Boolean factory. get() and provide() delegate to
 * KeyModule.provide(), and create() returns the single shared factory kept in InstanceHolder.
 */
package com.alletro.sdk.ui.requests.createrequest;

import dagger.internal.Factory;

public final class CreateRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean result is autoboxed to Boolean here.
    return provide();
  }

  public static CreateRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreateRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
