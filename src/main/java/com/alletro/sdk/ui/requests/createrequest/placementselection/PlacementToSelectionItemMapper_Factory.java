/*
 * Supplies PlacementToSelectionItemMapper objects through a Factory. The mapper needs no
 * dependencies, so a single shared factory instance serves every caller.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection;

import dagger.internal.Factory;

public final class PlacementToSelectionItemMapper_Factory implements Factory<PlacementToSelectionItemMapper> {
  @Override
  public PlacementToSelectionItemMapper get() {
    // Builds a new mapper on every call. Only the factory is shared, not the mapper.
    return newInstance();
  }

  public static PlacementToSelectionItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacementToSelectionItemMapper newInstance() {
    return new PlacementToSelectionItemMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder.
     */
    static final PlacementToSelectionItemMapper_Factory INSTANCE = new PlacementToSelectionItemMapper_Factory();
  }
}
