/*
 * Pairs the view model type with the fully qualified name that the BindsModule entry uses as its
 * lazy class key; the string must match the class's real name or lookups by that key miss.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording;

public final class RequestDescriptionVoiceRecordingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RequestDescriptionVoiceRecordingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingViewModel";
}
