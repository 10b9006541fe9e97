/*
 * Supplies KeyModule's constant true flag, boxed as a Boolean, through one shared factory
 * instance.
 */
package com.alletro.sdk.ui.enterreadings;

import dagger.internal.Factory;

public final class EnterReadingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterReadingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first loaded, which happens only on the first
    // create() call; JVM class initialization runs that once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterReadingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EnterReadingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterReadingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
