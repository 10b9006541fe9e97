/*
 * Turns a single Provider for the placement payment status mapper into
 * PlacementDetailsScreenContentHandler instances. create builds the factory around that provider.
 * get resolves the mapper at call time and hands it to newInstance, which passes it to the handler
 * constructor, so each get call yields a new handler.
 */
package com.alletro.sdk.ui.placements.details;

import com.alletro.sdk.ui.placements.placementslist.mapper.PlacementToPlacementPaymentStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementDetailsScreenContentHandler_Factory implements Factory<PlacementDetailsScreenContentHandler> {
  private final Provider<PlacementToPlacementPaymentStatusMapper> placementToPlacementPaymentStatusMapperProvider;

  private PlacementDetailsScreenContentHandler_Factory(
      Provider<PlacementToPlacementPaymentStatusMapper> placementToPlacementPaymentStatusMapperProvider) {
    this.placementToPlacementPaymentStatusMapperProvider = placementToPlacementPaymentStatusMapperProvider;
  }

  @Override
  public PlacementDetailsScreenContentHandler get() {
    // The mapper is fetched on each call rather than at construction time, so the factory never
    // holds a mapper instance of its own.
    return newInstance(placementToPlacementPaymentStatusMapperProvider.get());
  }

  public static PlacementDetailsScreenContentHandler_Factory create(
      Provider<PlacementToPlacementPaymentStatusMapper> placementToPlacementPaymentStatusMapperProvider) {
    return new PlacementDetailsScreenContentHandler_Factory(placementToPlacementPaymentStatusMapperProvider);
  }

  public static PlacementDetailsScreenContentHandler newInstance(
      PlacementToPlacementPaymentStatusMapper placementToPlacementPaymentStatusMapper) {
    // Skips the provider and builds the handler straight from a mapper the caller already holds.
    return new PlacementDetailsScreenContentHandler(placementToPlacementPaymentStatusMapper);
  }
}
