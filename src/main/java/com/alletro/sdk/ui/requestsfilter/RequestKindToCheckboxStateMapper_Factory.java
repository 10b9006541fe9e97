/*
 * Supplies RequestKindToCheckboxStateMapper instances with no dependencies. get() and
 * newInstance() build a new mapper on every call, and create() returns a single shared factory.
 */
package com.alletro.sdk.ui.requestsfilter;

import dagger.internal.Factory;

public final class RequestKindToCheckboxStateMapper_Factory implements Factory<RequestKindToCheckboxStateMapper> {
  @Override
  public RequestKindToCheckboxStateMapper get() {
    return newInstance();
  }

  public static RequestKindToCheckboxStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestKindToCheckboxStateMapper newInstance() {
    return new RequestKindToCheckboxStateMapper();
  }

  /**
   * The JVM initializes this holder only on first access from create(), and only once, so every
   * caller receives the same INSTANCE.
   */
  private static final class InstanceHolder {
    static final RequestKindToCheckboxStateMapper_Factory INSTANCE = new RequestKindToCheckboxStateMapper_Factory();
  }
}
