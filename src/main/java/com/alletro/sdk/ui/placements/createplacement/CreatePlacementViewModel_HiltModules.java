/*
 * Registers CreatePlacementViewModel in the view model map through two Dagger modules that use the
 * same lazy class key. BindsModule maps the key to the view model instance, and KeyModule maps the
 * same key to true.
 */
package com.alletro.sdk.ui.placements.createplacement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePlacementViewModel_HiltModules {
  /**
   * The private constructor keeps the outer holder from being instantiated; only its nested
   * modules carry bindings.
   */
  private CreatePlacementViewModel_HiltModules() {  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @LazyClassKey(CreatePlacementViewModel.class)
    public abstract ViewModel binds(CreatePlacementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePlacementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
