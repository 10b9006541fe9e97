/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry.
 */
package com.alletro.sdk.ui.transmitreadings;

public final class TransmitReadingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransmitReadingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.transmitreadings.TransmitReadingsViewModel";
}
