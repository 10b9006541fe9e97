package com.alletro.sdk.ui.notifications;

/**
 * The key string must match the BindsModule key string exactly.
 */
public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the ViewModel type used as the map key.
   */
  static NotificationsViewModel keepFieldType;

  /**
   * The final key string in the map for this Module class.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.notifications.NotificationsViewModel";
}
