package com.alletro.sdk.ui.enterreadings;

/**
 * Holds the class name used as the lazy map key for {@link EnterReadingsViewModel}.
 */
public final class EnterReadingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps the class referenced, so code shrinking does not drop it.
   */
  static EnterReadingsViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, because it stands in for the class as the
   * map key.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.enterreadings.EnterReadingsViewModel";
}
