package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice;

// Holds the map key name used by the lazy class key of the key module.
public final class RequestDescriptionTextVoiceInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Equals the voice view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice.RequestDescriptionTextVoiceInputViewModel";

  /**
   * Typed field keeps the view model class referenced beside its name.
   */
  static RequestDescriptionTextVoiceInputViewModel keepFieldType;
}
