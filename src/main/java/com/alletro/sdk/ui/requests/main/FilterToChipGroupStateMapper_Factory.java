/*
 * Builds FilterToChipGroupStateMapper objects for Dagger from two dependencies, a
 * RequestStatusToLabelMapper and a DateRangeUtcToDisplayedDateRange. create() packs both providers
 * into a new factory, and get() asks each provider for a value and passes both to newInstance(),
 * which calls the constructor. Callers holding ready instances can use newInstance() directly.
 */
package com.alletro.sdk.ui.requests.main;

import com.alletro.sdk.models.requests.RequestStatusToLabelMapper;
import com.alletro.sdk.ui.requestsfilter.DateRangeUtcToDisplayedDateRange;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterToChipGroupStateMapper_Factory implements Factory<FilterToChipGroupStateMapper> {
  private final Provider<RequestStatusToLabelMapper> requestStatusToLabelMapperProvider;

  private final Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider;

  private FilterToChipGroupStateMapper_Factory(
      Provider<RequestStatusToLabelMapper> requestStatusToLabelMapperProvider,
      Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider) {
    this.requestStatusToLabelMapperProvider = requestStatusToLabelMapperProvider;
    this.dateRangeUtcToDisplayedDateRangeProvider = dateRangeUtcToDisplayedDateRangeProvider;
  }

  @Override
  public FilterToChipGroupStateMapper get() {
    // Providers are read in constructor parameter order, the status label mapper first and then
    // the date range converter. Because their types differ, swapping them fails to compile.
    return newInstance(requestStatusToLabelMapperProvider.get(), dateRangeUtcToDisplayedDateRangeProvider.get());
  }

  public static FilterToChipGroupStateMapper_Factory create(
      Provider<RequestStatusToLabelMapper> requestStatusToLabelMapperProvider,
      Provider<DateRangeUtcToDisplayedDateRange> dateRangeUtcToDisplayedDateRangeProvider) {
    return new FilterToChipGroupStateMapper_Factory(requestStatusToLabelMapperProvider, dateRangeUtcToDisplayedDateRangeProvider);
  }

  /**
   * Argument order must match the FilterToChipGroupStateMapper constructor.
   */
  public static FilterToChipGroupStateMapper newInstance(
      RequestStatusToLabelMapper requestStatusToLabelMapper,
      DateRangeUtcToDisplayedDateRange dateRangeUtcToDisplayedDateRange) {
    return new FilterToChipGroupStateMapper(requestStatusToLabelMapper, dateRangeUtcToDisplayedDateRange);
  }
}
