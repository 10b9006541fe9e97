/*
 * Registers DateRangePickerViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule adds the view model itself to a map of ViewModel, and KeyModule adds the value true
 * to a boolean map under the same key.
 */
package com.alletro.sdk.ui.base.datepicker.daterange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DateRangePickerViewModel_HiltModules {
  private DateRangePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DateRangePickerViewModel.class)
    public abstract ViewModel binds(DateRangePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DateRangePickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
