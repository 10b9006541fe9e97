/*
 * Declares two Dagger modules that register RequestsViewModel with Hilt's ViewModel handling, both
 * keyed lazily by the RequestsViewModel class.
 */
package com.alletro.sdk.ui.requests.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestsViewModel_HiltModules {
  private RequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestsViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the map matters here; the value is always the constant true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestsViewModel.class)
    public abstract ViewModel binds(RequestsViewModel vm);
  }
}
