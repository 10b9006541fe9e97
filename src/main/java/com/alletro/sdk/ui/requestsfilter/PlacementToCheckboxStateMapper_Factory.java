/*
 * Supplies PlacementToCheckboxStateMapper instances, which need no dependencies. get() and
 * newInstance() each build a new mapper, while create() always returns one shared factory.
 */
package com.alletro.sdk.ui.requestsfilter;

import dagger.internal.Factory;

public final class PlacementToCheckboxStateMapper_Factory implements Factory<PlacementToCheckboxStateMapper> {
  @Override
  public PlacementToCheckboxStateMapper get() {
    return newInstance();
  }

  public static PlacementToCheckboxStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacementToCheckboxStateMapper newInstance() {
    return new PlacementToCheckboxStateMapper();
  }

  /**
   * The JVM initializes this holder once, when create() first touches it, so every caller gets the
   * same factory.
   */
  private static final class InstanceHolder {
    static final PlacementToCheckboxStateMapper_Factory INSTANCE = new PlacementToCheckboxStateMapper_Factory();
  }
}
