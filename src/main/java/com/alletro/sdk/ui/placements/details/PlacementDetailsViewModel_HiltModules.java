/*
 * Registers PlacementDetailsViewModel in the view model map through two Dagger modules that use
 * the same lazy class key. BindsModule maps the key to the view model, and KeyModule maps that key
 * to true.
 */
package com.alletro.sdk.ui.placements.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlacementDetailsViewModel_HiltModules {
  /**
   * The private constructor prevents instances of the outer holder; the bindings live only in the
   * nested modules.
   */
  private PlacementDetailsViewModel_HiltModules() {  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @LazyClassKey(PlacementDetailsViewModel.class)
    public abstract ViewModel binds(PlacementDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoMap
    @LazyClassKey(PlacementDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
