/*
 * Supplies RequestKindToItemMapper objects for dependency injection: get and newInstance build a
 * new mapper with no arguments on every call, while create returns one shared factory held lazily
 * in InstanceHolder.
 */
package com.alletro.sdk.ui.requests.main.mapper;

import dagger.internal.Factory;

public final class RequestKindToItemMapper_Factory implements Factory<RequestKindToItemMapper> {
  @Override
  public RequestKindToItemMapper get() {
    return newInstance();
  }

  public static RequestKindToItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestKindToItemMapper newInstance() {
    return new RequestKindToItemMapper();
  }

  /**
   * The nested holder class is loaded only when create first reads INSTANCE, so the single factory
   * is built lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final RequestKindToItemMapper_Factory INSTANCE = new RequestKindToItemMapper_Factory();
  }
}
