/*
 * Supplies AnalyticsService from MainModule.INSTANCE through a single shared factory kept in a
 * lazily initialized holder class.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.services.analytics.AnalyticsService;

import dagger.internal.Factory;

public final class MainModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  @Override
  public AnalyticsService get() {
    return provideAnalyticsService();
  }

  public static MainModule_ProvideAnalyticsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsService provideAnalyticsService() {
    // Unlike the other MainModule factories in this package, this result is returned as is,
    // without a null check.
    return MainModule.INSTANCE.provideAnalyticsService();
  }

  private static final class InstanceHolder {
    static final MainModule_ProvideAnalyticsServiceFactory INSTANCE = new MainModule_ProvideAnalyticsServiceFactory();
  }
}
