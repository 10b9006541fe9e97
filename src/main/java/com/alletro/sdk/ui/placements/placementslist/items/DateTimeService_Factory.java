/*
 * Builds DateTimeService objects with no arguments: get() and newInstance() each return a fresh
 * one, while create() always hands back the single factory held in InstanceHolder.
 */
package com.alletro.sdk.ui.placements.placementslist.items;

import dagger.internal.Factory;

public final class DateTimeService_Factory implements Factory<DateTimeService> {
  @Override
  public DateTimeService get() {
    return newInstance();
  }

  public static DateTimeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeService newInstance() {
    return new DateTimeService();
  }

  private static final class InstanceHolder {
    static final DateTimeService_Factory INSTANCE = new DateTimeService_Factory();
  }
}
