/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry.
 */
package com.alletro.sdk.ui.requestsfilter;

public final class RequestsFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RequestsFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requestsfilter.RequestsFilterViewModel";
}
