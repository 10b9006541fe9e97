/*
 * Builds UriService for Dagger from an Android Context provider; create keeps the provider, and
 * each get fetches the Context and passes it to newInstance, which calls the constructor.
 */
package com.alletro.sdk.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UriService_Factory implements Factory<UriService> {
  private final Provider<Context> contextProvider;

  private UriService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriService get() {
    // The Context is fetched on each get call.
    return newInstance(contextProvider.get());
  }

  public static UriService_Factory create(Provider<Context> contextProvider) {
    return new UriService_Factory(contextProvider);
  }

  public static UriService newInstance(Context context) {
    return new UriService(context);
  }
}
