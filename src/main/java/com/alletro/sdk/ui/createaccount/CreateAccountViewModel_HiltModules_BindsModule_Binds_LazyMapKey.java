/*
 * Holds the view model's fully qualified class name as text for the binds map's lazy key.
 */
package com.alletro.sdk.ui.createaccount;

public final class CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.createaccount.CreateAccountViewModel";

  static CreateAccountViewModel keepFieldType;
}
