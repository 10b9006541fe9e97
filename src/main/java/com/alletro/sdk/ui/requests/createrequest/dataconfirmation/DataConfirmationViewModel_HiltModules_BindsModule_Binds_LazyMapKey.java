/*
 * Holds DataConfirmationViewModel's fully qualified name as a string, matching the class key of
 * BindsModule's map binding.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation;

public final class DataConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationViewModel";

  static DataConfirmationViewModel keepFieldType;
}
