/*
 * Creates NotificationToItemMapper objects. create stores a DateTimeService provider, and get
 * resolves that provider and passes the result to newInstance, which calls the mapper constructor.
 */
package com.alletro.sdk.ui.notifications.mapper;

import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationToItemMapper_Factory implements Factory<NotificationToItemMapper> {
  private final Provider<DateTimeService> dateTimeServiceProvider;

  private NotificationToItemMapper_Factory(Provider<DateTimeService> dateTimeServiceProvider) {
    this.dateTimeServiceProvider = dateTimeServiceProvider;
  }

  @Override
  public NotificationToItemMapper get() {
    // A new mapper is built on every call, using the service obtained at that moment rather than
    // when the factory was made.
    return newInstance(dateTimeServiceProvider.get());
  }

  public static NotificationToItemMapper_Factory create(
      Provider<DateTimeService> dateTimeServiceProvider) {
    return new NotificationToItemMapper_Factory(dateTimeServiceProvider);
  }

  public static NotificationToItemMapper newInstance(DateTimeService dateTimeService) {
    return new NotificationToItemMapper(dateTimeService);
  }
}
