/*
 * Declares two map contributions keyed lazily by DataConfirmationViewModel's class. BindsModule
 * enters the view model into a map of ViewModel, and KeyModule enters true into a map of Boolean
 * under that same key.
 */
package com.alletro.sdk.ui.requests.createrequest.dataconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DataConfirmationViewModel_HiltModules {
  /**
   * Private so the outer holder class cannot be instantiated.
   */
  private DataConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Private and abstract, so BindsModule is never instantiated; its abstract method only
     * declares the binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DataConfirmationViewModel.class)
    public abstract ViewModel binds(DataConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DataConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
