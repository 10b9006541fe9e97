/*
 * Stores the view model's fully qualified class name as text for the lazy class key of the binds
 * map entry.
 */
package com.alletro.sdk.ui.consumptionhistory;

public final class ConsumptionHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryViewModel";

  static ConsumptionHistoryViewModel keepFieldType;
}
