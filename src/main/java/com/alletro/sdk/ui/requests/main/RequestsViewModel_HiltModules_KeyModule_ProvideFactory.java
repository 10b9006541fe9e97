/*
 * Exposes the KeyModule's boolean binding to Dagger: get() and provide() both delegate to
 * RequestsViewModel_HiltModules.KeyModule.provide(), and create() returns one shared factory.
 */
package com.alletro.sdk.ui.requests.main;

import dagger.internal.Factory;

public final class RequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path to the binding; get() boxes this result to Boolean.
   */
  public static boolean provide() {
    return RequestsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
