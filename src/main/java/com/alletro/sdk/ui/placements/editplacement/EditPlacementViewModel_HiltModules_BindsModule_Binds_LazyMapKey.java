package com.alletro.sdk.ui.placements.editplacement;

public final class EditPlacementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the lazy map key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.placements.editplacement.EditPlacementViewModel";

  // Keeps a reference to the key's type.
  static EditPlacementViewModel keepFieldType;
}
