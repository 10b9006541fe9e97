package com.alletro.sdk.ui.main;

/**
 * Holds the class name used as the lazy map key for {@link MainViewModel}.
 */
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps MainViewModel referenced, so code shrinking does not drop it.
   */
  static MainViewModel keepFieldType;

  /**
   * Must equal MainViewModel's fully qualified name, since it is used as the map key.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.main.MainViewModel";
}
