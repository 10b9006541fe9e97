/*
 * Registers RequestDetailsViewModel in Hilt's view model maps: BindsModule adds the view model to
 * a ViewModel map keyed by its class, and KeyModule adds a true entry under the same class key to
 * a Boolean map.
 */
package com.alletro.sdk.ui.requests.requestdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestDetailsViewModel_HiltModules {
  private RequestDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestDetailsViewModel.class)
    public abstract ViewModel binds(RequestDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
