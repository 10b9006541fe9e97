/*
 * Creates MeterToAccountInfoScreenItemMapper objects from a DateTimeService, which is the same
 * service type that AccountFullToInfoItemMapper_Factory also takes.
 */
package com.alletro.sdk.ui.accountdetails.mapper;

import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeterToAccountInfoScreenItemMapper_Factory implements Factory<MeterToAccountInfoScreenItemMapper> {
  private final Provider<DateTimeService> dateTimeServiceProvider;

  // Private, so instances come only from create().
  private MeterToAccountInfoScreenItemMapper_Factory(
      Provider<DateTimeService> dateTimeServiceProvider) {
    this.dateTimeServiceProvider = dateTimeServiceProvider;
  }

  // Resolves the DateTimeService provider each time and wraps the result in a new mapper. This
  // factory caches no instance.
  @Override
  public MeterToAccountInfoScreenItemMapper get() {
    return newInstance(dateTimeServiceProvider.get());
  }

  public static MeterToAccountInfoScreenItemMapper_Factory create(
      Provider<DateTimeService> dateTimeServiceProvider) {
    return new MeterToAccountInfoScreenItemMapper_Factory(dateTimeServiceProvider);
  }

  // Builds the mapper from a DateTimeService already in hand, bypassing the provider.
  public static MeterToAccountInfoScreenItemMapper newInstance(DateTimeService dateTimeService) {
    return new MeterToAccountInfoScreenItemMapper(dateTimeService);
  }
}
