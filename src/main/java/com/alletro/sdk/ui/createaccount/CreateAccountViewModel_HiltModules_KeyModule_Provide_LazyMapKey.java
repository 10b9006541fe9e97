/*
 * Holds the view model's fully qualified class name as text for the marker map's lazy key.
 */
package com.alletro.sdk.ui.createaccount;

public final class CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.createaccount.CreateAccountViewModel";

  static CreateAccountViewModel keepFieldType;
}
