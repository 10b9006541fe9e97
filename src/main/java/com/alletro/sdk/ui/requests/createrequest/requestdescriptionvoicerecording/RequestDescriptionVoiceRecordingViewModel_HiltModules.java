/*
 * Registers RequestDescriptionVoiceRecordingViewModel in Hilt's view model map through two Dagger
 * modules that use the same lazy class key.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptionvoicerecording;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestDescriptionVoiceRecordingViewModel_HiltModules {
  private RequestDescriptionVoiceRecordingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model's class key to a ViewModel binding, so a lookup by that key builds the
     * view model from its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestDescriptionVoiceRecordingViewModel.class)
    public abstract ViewModel binds(RequestDescriptionVoiceRecordingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true under the same class key; the entry's presence is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RequestDescriptionVoiceRecordingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
