/*
 * Builds the date-picker view model for injection. create stores providers for the date-time
 * service, a context and the saved state handle. Each get resolves all three in that order and
 * passes them to newInstance, which calls the constructor.
 */
package com.alletro.sdk.ui.base.datepicker.date;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatePickerViewModel_Factory implements Factory<DatePickerViewModel> {
  private final Provider<DateTimeService> dateTimeServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DatePickerViewModel_Factory(Provider<DateTimeService> dateTimeServiceProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DatePickerViewModel get() {
    // A new view model is built on every call. The saved state handle comes from its provider at
    // that moment and is never cached in the factory.
    return newInstance(dateTimeServiceProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static DatePickerViewModel_Factory create(
      Provider<DateTimeService> dateTimeServiceProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DatePickerViewModel_Factory(dateTimeServiceProvider, contextProvider, savedStateHandleProvider);
  }

  public static DatePickerViewModel newInstance(DateTimeService dateTimeService, Context context,
      SavedStateHandle savedStateHandle) {
    return new DatePickerViewModel(dateTimeService, context, savedStateHandle);
  }
}
