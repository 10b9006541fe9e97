/*
 * Holds the view model type and the fully qualified name used as the KeyModule's lazy class key;
 * the string must equal the real class name.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection;

public final class RequestPaymentMethodSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RequestPaymentMethodSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection.RequestPaymentMethodSelectionViewModel";
}
