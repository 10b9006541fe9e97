/*
 * Stores the fully qualified name of KeyModule.provide's key class as a string, plus a field of
 * that type.
 */
package com.alletro.sdk.ui.requests.createrequest.supplierselection;

public final class SupplierSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.supplierselection.SupplierSelectionViewModel";

  static SupplierSelectionViewModel keepFieldType;
}
