/*
 * Builds DownloadService for Dagger from an Android Context provider: create keeps the provider,
 * and each get fetches a Context and hands it to newInstance, which calls the constructor.
 */
package com.alletro.sdk.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadService_Factory implements Factory<DownloadService> {
  private final Provider<Context> contextProvider;

  private DownloadService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadService get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadService_Factory create(Provider<Context> contextProvider) {
    return new DownloadService_Factory(contextProvider);
  }

  // Can be called directly to build a service from a Context without going through a provider.
  public static DownloadService newInstance(Context context) {
    return new DownloadService(context);
  }
}
