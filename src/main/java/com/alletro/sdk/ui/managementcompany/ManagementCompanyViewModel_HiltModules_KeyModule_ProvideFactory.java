/*
 * Exposes KeyModule's constant true flag as a boxed Boolean through a single lazily created
 * factory instance.
 */
package com.alletro.sdk.ui.managementcompany;

import dagger.internal.Factory;

public final class ManagementCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagementCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first loaded, which happens only on the first
    // create() call, and the JVM runs that initialization once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagementCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManagementCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
