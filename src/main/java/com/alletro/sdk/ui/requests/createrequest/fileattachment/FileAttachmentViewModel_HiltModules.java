/*
 * Registers FileAttachmentViewModel in Dagger maps keyed lazily by its class: BindsModule puts it
 * in as a ViewModel, and KeyModule puts a true entry under the same key.
 */
package com.alletro.sdk.ui.requests.createrequest.fileattachment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FileAttachmentViewModel_HiltModules {
  private FileAttachmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileAttachmentViewModel.class)
    public abstract ViewModel binds(FileAttachmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileAttachmentViewModel.class)
    public static boolean provide() {
      // The boolean carries no data beyond the entry existing under this key.
      return true;
    }
  }
}
