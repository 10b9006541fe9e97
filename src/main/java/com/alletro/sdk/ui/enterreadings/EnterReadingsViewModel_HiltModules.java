/*
 * Registers EnterReadingsViewModel in two Dagger multibinding maps under the same lazy class key.
 * BindsModule adds the view model itself, typed as ViewModel, and KeyModule adds a true flag.
 */
package com.alletro.sdk.ui.enterreadings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterReadingsViewModel_HiltModules {
  private EnterReadingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterReadingsViewModel.class)
    public abstract ViewModel binds(EnterReadingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterReadingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
