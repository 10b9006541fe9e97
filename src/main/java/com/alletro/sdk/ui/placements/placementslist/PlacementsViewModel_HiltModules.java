/*
 * Registers PlacementsViewModel with Hilt's view-model maps. BindsModule adds the instance binding
 * under its lazy class key, and KeyModule adds true under that same key so the class appears among
 * injectable view models.
 */
package com.alletro.sdk.ui.placements.placementslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlacementsViewModel_HiltModules {
  private PlacementsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlacementsViewModel.class)
    public abstract ViewModel binds(PlacementsViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlacementsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
