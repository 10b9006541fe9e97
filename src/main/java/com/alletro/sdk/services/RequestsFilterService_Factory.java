/*
 * Supplies RequestsFilterService to Dagger with no dependencies; get calls newInstance, which
 * constructs a new filter service each time.
 */
package com.alletro.sdk.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestsFilterService_Factory implements Factory<RequestsFilterService> {
  @Override
  public RequestsFilterService get() {
    return newInstance();
  }

  public static RequestsFilterService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestsFilterService newInstance() {
    return new RequestsFilterService();
  }

  // INSTANCE is created lazily the first time create runs.
  private static final class InstanceHolder {
    static final RequestsFilterService_Factory INSTANCE = new RequestsFilterService_Factory();
  }
}
