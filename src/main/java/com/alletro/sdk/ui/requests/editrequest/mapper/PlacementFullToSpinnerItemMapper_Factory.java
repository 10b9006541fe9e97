/*
 * Lets Dagger build PlacementFullToSpinnerItemMapper objects, which need no dependencies: get()
 * delegates to newInstance(), which calls the empty constructor and returns a new mapper each
 * time.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper;

import dagger.internal.Factory;

public final class PlacementFullToSpinnerItemMapper_Factory implements Factory<PlacementFullToSpinnerItemMapper> {
  @Override
  public PlacementFullToSpinnerItemMapper get() {
    return newInstance();
  }

  public static PlacementFullToSpinnerItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacementFullToSpinnerItemMapper newInstance() {
    return new PlacementFullToSpinnerItemMapper();
  }

  /**
   * Shared factory that create() returns, built once on first access.
   */
  private static final class InstanceHolder {
    static final PlacementFullToSpinnerItemMapper_Factory INSTANCE = new PlacementFullToSpinnerItemMapper_Factory();
  }
}
