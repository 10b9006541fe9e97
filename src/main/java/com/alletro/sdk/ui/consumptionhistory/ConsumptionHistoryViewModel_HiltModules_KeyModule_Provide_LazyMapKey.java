/*
 * Stores the view model's fully qualified class name as text for the lazy class key of the marker
 * map entry.
 */
package com.alletro.sdk.ui.consumptionhistory;

public final class ConsumptionHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.consumptionhistory.ConsumptionHistoryViewModel";

  static ConsumptionHistoryViewModel keepFieldType;
}
