/*
 * Supplies RequestKindToSpinnerItemMapper objects to Dagger without dependencies: each get() goes
 * through newInstance() to the no-argument constructor and returns a new mapper.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import dagger.internal.Factory;

public final class RequestKindToSpinnerItemMapper_Factory implements Factory<RequestKindToSpinnerItemMapper> {
  @Override
  public RequestKindToSpinnerItemMapper get() {
    return newInstance();
  }

  public static RequestKindToSpinnerItemMapper_Factory create() {
    // Every caller receives the one factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RequestKindToSpinnerItemMapper newInstance() {
    return new RequestKindToSpinnerItemMapper();
  }

  private static final class InstanceHolder {
    static final RequestKindToSpinnerItemMapper_Factory INSTANCE = new RequestKindToSpinnerItemMapper_Factory();
  }
}
