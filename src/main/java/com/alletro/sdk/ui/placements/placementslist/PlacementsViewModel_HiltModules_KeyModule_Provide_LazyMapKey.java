package com.alletro.sdk.ui.placements.placementslist;

public final class PlacementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds key. Both must stay identical so the two map entries refer to one
   * class.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.placements.placementslist.PlacementsViewModel";

  // Keeps a reference to the key's type.
  static PlacementsViewModel keepFieldType;
}
