/*
 * Pairs the RequestsViewModel class name string with a field of that type, for use as the lazy
 * class key.
 */
package com.alletro.sdk.ui.requests.main;

public final class RequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RequestsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.main.RequestsViewModel";
}
