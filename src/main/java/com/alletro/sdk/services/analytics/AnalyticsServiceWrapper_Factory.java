/*
 * Builds AnalyticsServiceWrapper for Dagger around an AnalyticsService obtained from a provider.
 * create stores the provider, and each get fetches an AnalyticsService and passes it to
 * newInstance, which constructs the wrapper.
 */
package com.alletro.sdk.services.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsServiceWrapper_Factory implements Factory<AnalyticsServiceWrapper> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private AnalyticsServiceWrapper_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AnalyticsServiceWrapper get() {
    // Each wrapper receives whatever AnalyticsService instance the provider returns at that
    // moment.
    return newInstance(analyticsServiceProvider.get());
  }

  public static AnalyticsServiceWrapper_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AnalyticsServiceWrapper_Factory(analyticsServiceProvider);
  }

  public static AnalyticsServiceWrapper newInstance(AnalyticsService analyticsService) {
    return new AnalyticsServiceWrapper(analyticsService);
  }
}
