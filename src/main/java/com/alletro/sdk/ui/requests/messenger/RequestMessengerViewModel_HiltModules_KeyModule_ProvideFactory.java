/*
 * Supplies the Boolean map entry from KeyModule: get and provide both delegate to
 * KeyModule.provide, so the value is always true, and create returns one shared, lazily
 * initialised factory from InstanceHolder.
 */
package com.alletro.sdk.ui.requests.messenger;

import dagger.internal.Factory;

public final class RequestMessengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestMessengerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestMessengerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RequestMessengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMessengerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
