/*
 * Registers PlacementSelectionViewModel under its own class key in two maps. BindsModule puts the
 * view model in as a ViewModel, and KeyModule puts true under the same key. The outer class only
 * groups the two modules and cannot be instantiated.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlacementSelectionViewModel_HiltModules {
  private PlacementSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlacementSelectionViewModel.class)
    public abstract ViewModel binds(PlacementSelectionViewModel placementSelectionViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlacementSelectionViewModel.class)
    public static boolean provide() {
      // The value is always true, so what this entry carries is the presence of the class key.
      return true;
    }
  }
}
