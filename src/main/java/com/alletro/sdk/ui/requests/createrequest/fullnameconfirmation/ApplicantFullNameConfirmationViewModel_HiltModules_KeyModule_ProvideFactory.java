/*
 * Exposes KeyModule's constant true for ApplicantFullNameConfirmationViewModel as a Dagger
 * Factory<Boolean>. create returns a single shared instance built lazily, and get boxes the result
 * of provide.
 */
package com.alletro.sdk.ui.requests.createrequest.fullnameconfirmation;

import dagger.internal.Factory;

public final class ApplicantFullNameConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicantFullNameConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicantFullNameConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    static final ApplicantFullNameConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicantFullNameConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
