/*
 * Exposes the KeyModule's constant true as a Dagger Factory, with one stateless instance returned
 * by every call to create.
 */
package com.alletro.sdk.ui.requests.createrequest.requestpaymentmethodselection;

import dagger.internal.Factory;

public final class RequestPaymentMethodSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into the Boolean that the Factory interface requires.
    return provide();
  }

  public static RequestPaymentMethodSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestPaymentMethodSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates INSTANCE the first time create reads it, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    static final RequestPaymentMethodSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPaymentMethodSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
