/*
 * Builds DateRangePickerViewModel instances from four providers: a date-time service, a converter
 * from a UTC date range to a displayed range, an Android Context and a SavedStateHandle. create()
 * stores the providers in a new factory. get() pulls one value from each provider in that fixed
 * order and hands them to newInstance(), which calls the view model constructor directly.
 */
package com.alletro.sdk.ui.base.datepicker.daterange;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;
import com.alletro.sdk.ui.requestsfilter.DateRangeUtcToDisplayedDateRange;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateRangePickerViewModel_Factory implements Factory<DateRangePickerViewModel> {
  private final Provider<DateTimeService> dateTimeServiceProvider;

  private final Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DateRangePickerViewModel_Factory(
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider,
      Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.dateRangeUtcToDisplayedDateRangeProvider = dateRangeUtcToDisplayedDateRangeProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DateRangePickerViewModel get() {
    // The four providers are read on every call, so each call builds a new view model. Whether
    // that view model shares dependencies with earlier ones depends only on how each provider is
    // scoped.
    return newInstance(dateTimeServiceProvider.get(), dateRangeUtcToDisplayedDateRangeProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static DateRangePickerViewModel_Factory create(
      Provider<DateTimeService> dateTimeServiceProvider,
      Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider,
      Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DateRangePickerViewModel_Factory(dateTimeServiceProvider, dateRangeUtcToDisplayedDateRangeProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Static path that bypasses the providers, so a caller that already holds the four dependencies
   * can build the view model with the same argument order.
   */
  public static DateRangePickerViewModel newInstance(DateTimeService dateTimeService,
      DateRangeUtcToDisplayedDateRange dateRangeUtcToDisplayedDateRange, Context context,
      SavedStateHandle savedStateHandle) {
    return new DateRangePickerViewModel(dateTimeService, dateRangeUtcToDisplayedDateRange, context, savedStateHandle);
  }
}
