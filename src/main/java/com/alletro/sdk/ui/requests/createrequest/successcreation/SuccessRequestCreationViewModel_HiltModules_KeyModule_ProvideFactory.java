/*
 * Supplies KeyModule's map value: get and the static provide both delegate to KeyModule.provide,
 * so each returns true, and create returns one shared instance from InstanceHolder.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation;

import dagger.internal.Factory;

public final class SuccessRequestCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuccessRequestCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuccessRequestCreationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when create first loads InstanceHolder.
     */
    static final SuccessRequestCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessRequestCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
