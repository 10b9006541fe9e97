/*
 * Registers EditRequestViewModel under one class key in two maps. KeyModule adds a true Boolean
 * and BindsModule adds the view model typed as ViewModel. Both annotations must name the same
 * class for the entries to match.
 */
package com.alletro.sdk.ui.requests.editrequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditRequestViewModel_HiltModules {
  private EditRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditRequestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditRequestViewModel.class)
    public abstract ViewModel binds(EditRequestViewModel vm);
  }
}
