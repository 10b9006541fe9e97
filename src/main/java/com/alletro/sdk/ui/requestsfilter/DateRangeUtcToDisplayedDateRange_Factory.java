/*
 * Builds DateRangeUtcToDisplayedDateRange objects for injection. The factory keeps one provider
 * for the DateTimeService and one for the Android Context. Each get() asks both providers for a
 * current value and passes them to the constructor through newInstance. create() is the only way
 * to get a factory, because the constructor is private.
 */
package com.alletro.sdk.ui.requestsfilter;

import android.content.Context;

import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateRangeUtcToDisplayedDateRange_Factory implements Factory<DateRangeUtcToDisplayedDateRange> {
  private final Provider<DateTimeService> dateTimeServiceProvider;

  private final Provider<Context> contextProvider;

  private DateRangeUtcToDisplayedDateRange_Factory(
      Provider<DateTimeService> dateTimeServiceProvider, Provider<Context> contextProvider) {
    this.dateTimeServiceProvider = dateTimeServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateRangeUtcToDisplayedDateRange get() {
    // Each call builds a new instance. The service is resolved before the context, which matches
    // the constructor's argument order.
    return newInstance(dateTimeServiceProvider.get(), contextProvider.get());
  }

  public static DateRangeUtcToDisplayedDateRange_Factory create(
      Provider<DateTimeService> dateTimeServiceProvider, Provider<Context> contextProvider) {
    return new DateRangeUtcToDisplayedDateRange_Factory(dateTimeServiceProvider, contextProvider);
  }

  public static DateRangeUtcToDisplayedDateRange newInstance(DateTimeService dateTimeService,
      Context context) {
    return new DateRangeUtcToDisplayedDateRange(dateTimeService, context);
  }
}
