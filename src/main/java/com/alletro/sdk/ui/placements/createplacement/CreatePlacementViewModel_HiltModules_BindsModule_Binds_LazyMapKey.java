/*
 * Keeps the view model's fully qualified class name as a string map key, plus a field of its type.
 */
package com.alletro.sdk.ui.placements.createplacement;

public final class CreatePlacementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.placements.createplacement.CreatePlacementViewModel";

  static CreatePlacementViewModel keepFieldType;
}
