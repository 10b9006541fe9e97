/*
 * Holds the class-name string that keys the key-module map entry for this view model.
 */
package com.alletro.sdk.ui.addaccount;

public final class AddAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.addaccount.AddAccountViewModel";
}
