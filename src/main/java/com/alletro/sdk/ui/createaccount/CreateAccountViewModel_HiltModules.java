/*
 * Adds CreateAccountViewModel to two Dagger multibinding maps under a lazy class key. KeyModule
 * contributes a true marker, and BindsModule contributes the view model, typed as ViewModel.
 */
package com.alletro.sdk.ui.createaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateAccountViewModel_HiltModules {
  /**
   * The outer class cannot be instantiated and only groups the nested modules.
   */
  private CreateAccountViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    public static boolean provide() {
      // The boolean is a fixed marker, and only the presence of the entry under the key carries
      // meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This method has no body, and Dagger fills it by exposing the CreateAccountViewModel binding
     * as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }
}
