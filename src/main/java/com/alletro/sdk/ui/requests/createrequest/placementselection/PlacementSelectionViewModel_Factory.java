/*
 * Builds PlacementSelectionViewModel objects for dependency injection. create stores four
 * providers. Each get call asks every provider for one value and passes the four values to
 * newInstance, which calls the view model constructor. Only the providers are kept, never their
 * values, so the factory itself caches nothing and each get call yields a new view model.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection;

import android.content.Context;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementSelectionViewModel_Factory implements Factory<PlacementSelectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private final Provider<PlacementToSelectionItemMapper> placementToSelectionItemMapperProvider;

  /**
   * Private, so instances come only from create. The providers are stored as given and cannot be
   * replaced, since the fields are final.
   */
  private PlacementSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<PlacementToSelectionItemMapper> placementToSelectionItemMapperProvider) {
    this.contextProvider = contextProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
    this.placementToSelectionItemMapperProvider = placementToSelectionItemMapperProvider;
  }

  @Override
  public PlacementSelectionViewModel get() {
    // The providers are called in constructor-parameter order, context first and mapper last, so
    // any work those providers do runs in that order.
    return newInstance(contextProvider.get(), placementsRepositoryProvider.get(), requestCreationServiceProvider.get(), placementToSelectionItemMapperProvider.get());
  }

  public static PlacementSelectionViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<RequestCreationService> requestCreationServiceProvider,
      Provider<PlacementToSelectionItemMapper> placementToSelectionItemMapperProvider) {
    return new PlacementSelectionViewModel_Factory(contextProvider, placementsRepositoryProvider, requestCreationServiceProvider, placementToSelectionItemMapperProvider);
  }

  /**
   * Static route for callers that already hold all four dependencies. get also goes through it, so
   * the constructor call lives in one place.
   */
  public static PlacementSelectionViewModel newInstance(Context context,
      PlacementsRepository placementsRepository, RequestCreationService requestCreationService,
      PlacementToSelectionItemMapper placementToSelectionItemMapper) {
    return new PlacementSelectionViewModel(context, placementsRepository, requestCreationService, placementToSelectionItemMapper);
  }
}
