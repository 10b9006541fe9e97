/*
 * Supplies the KeyModule's constant true as a Dagger Factory, with a single stateless instance
 * shared by every caller of create.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording;

import dagger.internal.Factory;

public final class RequestDescriptionVoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into the Boolean that the Factory interface requires.
    return provide();
  }

  public static RequestDescriptionVoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestDescriptionVoiceRecordingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create reads it, and class initialization keeps
   * that thread-safe.
   */
  private static final class InstanceHolder {
    static final RequestDescriptionVoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDescriptionVoiceRecordingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
