/*
 * Mirrors RequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey, with the same class-name key
 * string and a field typed as RequestsViewModel.
 */
package com.alletro.sdk.ui.requests.main;

public final class RequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RequestsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.main.RequestsViewModel";
}
