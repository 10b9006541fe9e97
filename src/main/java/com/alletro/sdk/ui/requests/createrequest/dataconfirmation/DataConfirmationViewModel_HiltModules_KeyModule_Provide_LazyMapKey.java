/*
 * Holds DataConfirmationViewModel's fully qualified name as a string, matching the class key of
 * KeyModule's map binding.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation;

public final class DataConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.dataconfirmation.DataConfirmationViewModel";

  static DataConfirmationViewModel keepFieldType;
}
