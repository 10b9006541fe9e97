/*
 * Supplies the Boolean map entry from KeyModule. get() boxes the result of provide(), which
 * delegates to KeyModule.provide() and so always yields true. create() returns one shared factory.
 */
package com.alletro.sdk.ui.requestsfilter;

import dagger.internal.Factory;

public final class RequestsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestsFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first use by create(), so that shared factory is
   * created a single time.
   */
  private static final class InstanceHolder {
    static final RequestsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
