/*
 * Exposes the KeyModule constant true as a Factory of Boolean. A single shared instance is handed
 * out by create, and get and provide both forward to KeyModule.provide.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextonly;

import dagger.internal.Factory;

public final class RequestDescriptionTextOnlyInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static RequestDescriptionTextOnlyInputViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same object, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestDescriptionTextOnlyInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by the JVM.
     */
    static final RequestDescriptionTextOnlyInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDescriptionTextOnlyInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
