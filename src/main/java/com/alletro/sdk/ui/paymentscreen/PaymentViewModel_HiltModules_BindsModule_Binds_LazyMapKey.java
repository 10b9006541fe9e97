package com.alletro.sdk.ui.paymentscreen;

/**
 * The key string must stay equal to the full class name of PaymentViewModel.
 */
public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the ViewModel type used as the map key.
   */
  static PaymentViewModel keepFieldType;

  /**
   * The final key string in the map for this Module class.
   */
  public static String lazyClassKeyName = "com.alletro.sdk.ui.paymentscreen.PaymentViewModel";
}
