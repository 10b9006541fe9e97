/*
 * Registers the date-picker view model in Hilt's class-keyed maps. BindsModule adds the view model
 * under its class-name key, and KeyModule adds true under the same key.
 */
package com.alletro.sdk.ui.base.datepicker.date;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DatePickerViewModel_HiltModules {
  private DatePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DatePickerViewModel.class)
    public abstract ViewModel binds(DatePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DatePickerViewModel.class)
    public static boolean provide() {
      // Always true; the entry exists only to register the key.
      return true;
    }
  }
}
