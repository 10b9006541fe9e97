/*
 * Supplies KeyModule's map value: get and the static provide both delegate to KeyModule.provide,
 * so each returns true, and create returns one shared instance from InstanceHolder.
 */
package com.alletro.sdk.ui.requests.createrequest.supplierselection;

import dagger.internal.Factory;

public final class SupplierSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupplierSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupplierSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when create first loads InstanceHolder.
     */
    static final SupplierSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupplierSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
