/*
 * Wraps KeyModule.provide as a Factory of Boolean, so that the constant true can be supplied
 * wherever a provider is expected.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection;

import dagger.internal.Factory;

public final class PlacementSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide into a Boolean.
    return provide();
  }

  public static PlacementSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class is initialised by the JVM once, on its first
    // use here.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlacementSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlacementSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacementSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
