/*
 * Supplies PlacementImageSelectorEventHandler instances through one shared factory object. Each
 * get call builds a new handler with the handler's no-argument constructor.
 */
package com.alletro.sdk.ui.placements;

import dagger.internal.Factory;

public final class PlacementImageSelectorEventHandler_Factory implements Factory<PlacementImageSelectorEventHandler> {
  @Override
  public PlacementImageSelectorEventHandler get() {
    return newInstance();
  }

  public static PlacementImageSelectorEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacementImageSelectorEventHandler newInstance() {
    return new PlacementImageSelectorEventHandler();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, relying
   * on lazy class initialisation in the JVM.
   */
  private static final class InstanceHolder {
    static final PlacementImageSelectorEventHandler_Factory INSTANCE = new PlacementImageSelectorEventHandler_Factory();
  }
}
