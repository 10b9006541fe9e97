/*
 * Registers RequestKindSelectionViewModel in Hilt's view model map through two Dagger modules
 * keyed by the same lazy class key.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestKindSelectionViewModel_HiltModules {
  private RequestKindSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its class key as a ViewModel, so a lookup by that key builds it
     * through its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestKindSelectionViewModel.class)
    public abstract ViewModel binds(RequestKindSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true under the same key; only the entry's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RequestKindSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
