/*
 * Builds UrlService for Dagger from a provider of the main Configuration; create stores the
 * provider, and each get fetches the configuration and passes it to the UrlService constructor via
 * newInstance.
 */
package com.alletro.sdk.services;

import com.alletro.sdk.services.main.Configuration;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlService_Factory implements Factory<UrlService> {
  private final Provider<Configuration> configProvider;

  private UrlService_Factory(Provider<Configuration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UrlService get() {
    // The configuration is read when get runs, not when create runs.
    return newInstance(configProvider.get());
  }

  public static UrlService_Factory create(Provider<Configuration> configProvider) {
    return new UrlService_Factory(configProvider);
  }

  public static UrlService newInstance(Configuration config) {
    return new UrlService(config);
  }
}
