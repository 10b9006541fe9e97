/*
 * Presents KeyModule.provide as a Factory of Boolean, so the constant true can be supplied through
 * a provider. create returns one shared instance, and get and provide both forward to KeyModule.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice;

import dagger.internal.Factory;

public final class RequestDescriptionTextVoiceInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static RequestDescriptionTextVoiceInputViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the same instance from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestDescriptionTextVoiceInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this once, the first time InstanceHolder is used.
     */
    static final RequestDescriptionTextVoiceInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDescriptionTextVoiceInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
