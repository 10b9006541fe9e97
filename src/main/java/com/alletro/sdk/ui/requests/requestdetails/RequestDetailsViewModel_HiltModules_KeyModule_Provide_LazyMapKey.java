/*
 * Carries the class name used as the lazy key for the KeyModule Boolean map entry.
 */
package com.alletro.sdk.ui.requests.requestdetails;

public final class RequestDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.requestdetails.RequestDetailsViewModel";

  static RequestDetailsViewModel keepFieldType;
}
