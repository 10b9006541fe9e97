/*
 * Holds the class-name string for the Boolean map's key. It must equal WorkSelectionViewModel's
 * fully qualified name.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection;

public final class WorkSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WorkSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.workselection.WorkSelectionViewModel";
}
