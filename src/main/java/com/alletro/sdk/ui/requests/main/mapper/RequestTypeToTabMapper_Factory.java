/*
 * Supplies RequestTypeToTabMapper objects for dependency injection: get and newInstance construct
 * a new mapper with no arguments per call, and create returns a single lazily built factory from
 * InstanceHolder.
 */
package com.alletro.sdk.ui.requests.main.mapper;

import dagger.internal.Factory;

public final class RequestTypeToTabMapper_Factory implements Factory<RequestTypeToTabMapper> {
  @Override
  public RequestTypeToTabMapper get() {
    return newInstance();
  }

  public static RequestTypeToTabMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestTypeToTabMapper newInstance() {
    return new RequestTypeToTabMapper();
  }

  private static final class InstanceHolder {
    static final RequestTypeToTabMapper_Factory INSTANCE = new RequestTypeToTabMapper_Factory();
  }
}
