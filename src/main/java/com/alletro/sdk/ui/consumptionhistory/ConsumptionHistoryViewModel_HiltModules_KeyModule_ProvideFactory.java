/*
 * Exposes KeyModule's constant true marker through Dagger's Factory interface. A single shared
 * instance is used because the factory holds no state.
 */
package com.alletro.sdk.ui.consumptionhistory;

import dagger.internal.Factory;

public final class ConsumptionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide into a Boolean on every call.
    return provide();
  }

  public static ConsumptionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsumptionHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes the nested holder only when create first reads INSTANCE, which delays
   * construction until then and makes it thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final ConsumptionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsumptionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
