/*
 * Supplies the Boolean map entry from KeyModule: get and provide both delegate to
 * KeyModule.provide, so the value is always true, and create returns one shared, lazily
 * initialised factory from InstanceHolder.
 */
package com.alletro.sdk.ui.requests.requestdetails;

import dagger.internal.Factory;

public final class RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
