/*
 * Keeps the same class-name key string, here for the boolean entry from KeyModule.
 */
package com.alletro.sdk.ui.base.webview;

public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.base.webview.WebViewViewModel";
}
