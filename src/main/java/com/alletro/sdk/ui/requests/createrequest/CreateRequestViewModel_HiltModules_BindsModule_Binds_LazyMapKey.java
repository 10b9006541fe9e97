/*
 * Holds CreateRequestViewModel's fully qualified name as a string, matching the BindsModule map
 * key.
 */
package com.alletro.sdk.ui.requests.createrequest;

public final class CreateRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.CreateRequestViewModel";

  static CreateRequestViewModel keepFieldType;
}
