/*
 * Holds the view model type and the fully qualified name used as the BindsModule's lazy class key;
 * the name must match the real class.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection;

public final class RequestKindSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RequestKindSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.requestkindselection.RequestKindSelectionViewModel";
}
