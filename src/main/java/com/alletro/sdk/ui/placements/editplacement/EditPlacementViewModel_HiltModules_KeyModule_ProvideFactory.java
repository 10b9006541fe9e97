/*
 * Dagger factory for KeyModule's constant true, which is boxed to Boolean on each get().
 */
package com.alletro.sdk.ui.placements.editplacement;

import dagger.internal.Factory;

public final class EditPlacementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPlacementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPlacementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates the single stateless instance when create() first touches
   * this class, and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final EditPlacementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPlacementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
