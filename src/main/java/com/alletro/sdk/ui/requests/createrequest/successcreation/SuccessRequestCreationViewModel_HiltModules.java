/*
 * Registers SuccessRequestCreationViewModel in two Dagger map multibindings under its class key:
 * BindsModule maps the key to the injected view model as a ViewModel, and KeyModule maps it to
 * true.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuccessRequestCreationViewModel_HiltModules {
  private SuccessRequestCreationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuccessRequestCreationViewModel.class)
    public abstract ViewModel binds(SuccessRequestCreationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuccessRequestCreationViewModel.class)
    public static boolean provide() {
      // A fixed constant, so the entry conveys only the key.
      return true;
    }
  }
}
