/*
 * Registers RequestMessengerViewModel in Hilt's view model maps: BindsModule puts the view model
 * itself into a ViewModel map keyed by its class, and KeyModule puts a true entry under that same
 * key into a Boolean map.
 */
package com.alletro.sdk.ui.requests.messenger;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestMessengerViewModel_HiltModules {
  private RequestMessengerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestMessengerViewModel.class)
    public abstract ViewModel binds(RequestMessengerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestMessengerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
