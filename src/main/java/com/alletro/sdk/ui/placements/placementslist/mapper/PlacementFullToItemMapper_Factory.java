/*
 * Produces PlacementFullToItemMapper objects from a provider of
 * PlacementToPlacementPaymentStatusMapper that the factory keeps. create() wraps the provider
 * without calling it. Each get() then asks the provider for a mapper and passes it to
 * newInstance(), which calls the constructor directly.
 */
package com.alletro.sdk.ui.placements.placementslist.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementFullToItemMapper_Factory implements Factory<PlacementFullToItemMapper> {
  private final Provider<PlacementToPlacementPaymentStatusMapper> placementToPlacementPaymentStatusMapperProvider;

  private PlacementFullToItemMapper_Factory(
      Provider<PlacementToPlacementPaymentStatusMapper> placementToPlacementPaymentStatusMapperProvider) {
    this.placementToPlacementPaymentStatusMapperProvider = placementToPlacementPaymentStatusMapperProvider;
  }

  @Override
  public PlacementFullToItemMapper get() {
    // The provider is consulted on every call, so whether two mappers share one status mapper
    // depends on that provider.
    return newInstance(placementToPlacementPaymentStatusMapperProvider.get());
  }

  public static PlacementFullToItemMapper_Factory create(
      Provider<PlacementToPlacementPaymentStatusMapper> placementToPlacementPaymentStatusMapperProvider) {
    return new PlacementFullToItemMapper_Factory(placementToPlacementPaymentStatusMapperProvider);
  }

  public static PlacementFullToItemMapper newInstance(
      PlacementToPlacementPaymentStatusMapper placementToPlacementPaymentStatusMapper) {
    return new PlacementFullToItemMapper(placementToPlacementPaymentStatusMapper);
  }
}
