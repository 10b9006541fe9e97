/*
 * Registers WorkSelectionViewModel under one class key in two maps. KeyModule adds a true Boolean
 * and BindsModule adds the view model typed as ViewModel. Both annotations must name the same
 * class for the two entries to line up.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkSelectionViewModel_HiltModules {
  private WorkSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkSelectionViewModel.class)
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
    @LazyClassKey(WorkSelectionViewModel.class)
    public abstract ViewModel binds(WorkSelectionViewModel vm);
  }
}
