/*
 * Wraps KeyModule's constant map value as a Dagger Factory, with create handing back one shared
 * instance every time.
 */
package com.alletro.sdk.ui.placements.details;

import dagger.internal.Factory;

public final class PlacementDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlacementDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide, which always returns true, so get yields Boolean.TRUE
    // through autoboxing.
    return PlacementDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlacementDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacementDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
