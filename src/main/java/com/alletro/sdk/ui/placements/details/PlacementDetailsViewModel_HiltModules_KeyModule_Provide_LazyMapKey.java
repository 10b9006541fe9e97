/*
 * Holds the same class-name string for the KeyModule map entry, beside a field typed as the view
 * model.
 */
package com.alletro.sdk.ui.placements.details;

public final class PlacementDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.placements.details.PlacementDetailsViewModel";

  static PlacementDetailsViewModel keepFieldType;
}
