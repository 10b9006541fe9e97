/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> through one shared instance.
 */
package com.alletro.sdk.ui.accountdetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the boolean returned by provide() into a Boolean on each call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder is first initialized, on the first create() call, and is
  // reused by every later call.
  private static final class InstanceHolder {
    static final AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
