package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly;

// Holds the map key name used by the lazy class key of the key module.
public final class RequestDescriptionTextOnlyInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Equals the text-only view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly.RequestDescriptionTextOnlyInputViewModel";

  /**
   * Typed field keeps the view model class referenced beside its name.
   */
  static RequestDescriptionTextOnlyInputViewModel keepFieldType;
}
