/*
 * Registers ManagementCompanyViewModel in two Dagger multibinding maps keyed lazily by its class.
 * BindsModule contributes the view model typed as ViewModel, and KeyModule contributes true under
 * the same key.
 */
package com.alletro.sdk.ui.managementcompany;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManagementCompanyViewModel_HiltModules {
  private ManagementCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body, because Dagger supplies the parameter's own binding as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManagementCompanyViewModel.class)
    public abstract ViewModel binds(ManagementCompanyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagementCompanyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
