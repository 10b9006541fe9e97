/*
 * Supplies KeyModule's map value: get and the static provide both delegate to KeyModule.provide,
 * so each returns true, and create returns one shared instance from InstanceHolder.
 */
package com.alletro.sdk.ui.requests.createrequest.serviceunavailable;

import dagger.internal.Factory;

public final class ServiceUnavailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceUnavailableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceUnavailableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when create first loads InstanceHolder.
     */
    static final ServiceUnavailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceUnavailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
