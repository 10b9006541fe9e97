/*
 * Holds CreateRequestViewModel's fully qualified name as a string, matching the KeyModule map key.
 */
package com.alletro.sdk.ui.requests.createrequest;

public final class CreateRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.CreateRequestViewModel";

  static CreateRequestViewModel keepFieldType;
}
