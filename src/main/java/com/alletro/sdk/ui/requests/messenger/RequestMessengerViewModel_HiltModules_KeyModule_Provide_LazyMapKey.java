/*
 * Carries the class name used as the lazy key for KeyModule's Boolean map entry.
 */
package com.alletro.sdk.ui.requests.messenger;

public final class RequestMessengerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.messenger.RequestMessengerViewModel";

  static RequestMessengerViewModel keepFieldType;
}
