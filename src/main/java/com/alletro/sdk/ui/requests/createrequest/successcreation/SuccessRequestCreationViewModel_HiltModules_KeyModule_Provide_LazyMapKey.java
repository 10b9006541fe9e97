/*
 * Stores the fully qualified name of KeyModule.provide's key class as a string, plus a field of
 * that type.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation;

public final class SuccessRequestCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.successcreation.SuccessRequestCreationViewModel";

  static SuccessRequestCreationViewModel keepFieldType;
}
