/*
 * Pairs the view model type with the fully qualified name that the KeyModule entry uses as its
 * lazy class key; it must equal the class's real name.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording;

public final class RequestDescriptionVoiceRecordingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RequestDescriptionVoiceRecordingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording.RequestDescriptionVoiceRecordingViewModel";
}
