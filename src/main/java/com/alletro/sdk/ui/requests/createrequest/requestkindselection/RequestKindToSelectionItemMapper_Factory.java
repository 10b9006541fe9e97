/*
 * Provides RequestKindToSelectionItemMapper through Dagger; the mapper takes no dependencies, so
 * one shared factory instance is enough.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection;

import dagger.internal.Factory;

public final class RequestKindToSelectionItemMapper_Factory implements Factory<RequestKindToSelectionItemMapper> {
  @Override
  public RequestKindToSelectionItemMapper get() {
    // Returns a new mapper on each call; the factory itself does no caching.
    return newInstance();
  }

  public static RequestKindToSelectionItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestKindToSelectionItemMapper newInstance() {
    return new RequestKindToSelectionItemMapper();
  }

  private static final class InstanceHolder {
    static final RequestKindToSelectionItemMapper_Factory INSTANCE = new RequestKindToSelectionItemMapper_Factory();
  }
}
