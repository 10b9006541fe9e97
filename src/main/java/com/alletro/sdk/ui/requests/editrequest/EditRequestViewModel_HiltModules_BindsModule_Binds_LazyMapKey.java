/*
 * Holds the binds-map key as a string. It must equal EditRequestViewModel's fully qualified class
 * name.
 */
package com.alletro.sdk.ui.requests.editrequest;

public final class EditRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.editrequest.EditRequestViewModel";
}
