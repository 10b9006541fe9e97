/*
 * Registers AccountDetailsViewModel under its own class key in two Dagger multibinding maps. In
 * one map the key points to the view model as a ViewModel, and in the other it points to true.
 */
package com.alletro.sdk.ui.accountdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt modules for injecting values into the map with @{@literal @}LazyClassKey for {@link AccountDetailsViewModel}.
 */
public final class AccountDetailsViewModel_HiltModules {
  /**
   * The holder itself is never instantiated; only its nested modules are used.
   */
  private AccountDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountDetailsViewModel.class)
    public abstract ViewModel binds(AccountDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
