/*
 * Carries the class name used as the lazy key for BindsModule's view model map entry.
 */
package com.alletro.sdk.ui.requests.messenger;

public final class RequestMessengerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.messenger.RequestMessengerViewModel";

  static RequestMessengerViewModel keepFieldType;
}
