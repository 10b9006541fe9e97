package com.alletro.sdk.ui.placements.editplacement;

public final class EditPlacementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds key. Both must stay identical so the two map entries refer to one
   * class.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.placements.editplacement.EditPlacementViewModel";

  // Keeps a reference to the key's type.
  static EditPlacementViewModel keepFieldType;
}
