/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. create hands out one lazily
 * built shared instance, and get boxes the value from provide.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment;

import dagger.internal.Factory;

public final class FileAttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileAttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates, so the module method stays the only source of the value.
    return FileAttachmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FileAttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileAttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
