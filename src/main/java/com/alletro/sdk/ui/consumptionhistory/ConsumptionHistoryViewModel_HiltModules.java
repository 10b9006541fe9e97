/*
 * Registers ConsumptionHistoryViewModel in two Dagger multibinding maps, both keyed lazily by its
 * class. KeyModule adds a true marker under that key, and BindsModule adds the view model itself,
 * typed as ViewModel, under the same key.
 */
package com.alletro.sdk.ui.consumptionhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsumptionHistoryViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating the outer class, which exists only to group
   * the two nested modules.
   */
  private ConsumptionHistoryViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ConsumptionHistoryViewModel.class)
    public static boolean provide() {
      // The value carries no information: only the presence of an entry under the class key is
      // meaningful.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The abstract method has no body, and Dagger satisfies it by exposing the
     * ConsumptionHistoryViewModel binding as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConsumptionHistoryViewModel.class)
    public abstract ViewModel binds(ConsumptionHistoryViewModel vm);
  }
}
