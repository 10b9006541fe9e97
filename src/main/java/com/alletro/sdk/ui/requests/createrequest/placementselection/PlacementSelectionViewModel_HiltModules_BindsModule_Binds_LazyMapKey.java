package com.alletro.sdk.ui.requests.createrequest.placementselection;

// Holds the map key name used by the lazy class key of the view model binding.
public final class PlacementSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Equals the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.placementselection.PlacementSelectionViewModel";

  /**
   * Typed field keeps the view model class referenced beside its name.
   */
  static PlacementSelectionViewModel keepFieldType;
}
