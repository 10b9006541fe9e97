/*
 * Creates PlacementDetailsViewModel objects from seven injected dependencies, each held behind its
 * own Provider. They are a services-info use case, a service-info item mapper, the placements
 * repository, the screen content handler, the main service, an Android Context and a
 * SavedStateHandle. create stores the seven providers. get resolves all seven in constructor order
 * and passes them to newInstance, which invokes the view model constructor. Each get call yields a
 * distinct view model, while the factory itself holds only providers.
 */
package com.alletro.sdk.ui.placements.details;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.domain.GetUpdatedPlacementServicesInfoUseCase;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.ui.placements.details.item.ServiceInfoToItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlacementDetailsViewModel_Factory implements Factory<PlacementDetailsViewModel> {
  private final Provider<GetUpdatedPlacementServicesInfoUseCase> getUpdatedPlacementServicesInfoUseCaseProvider;

  private final Provider<ServiceInfoToItemMapper> serviceInfoToItemMapperProvider;

  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  /**
   * The content handler also comes through a provider, so whether view models share one handler
   * depends on how that binding is scoped, not on this class.
   */
  private final Provider<PlacementDetailsScreenContentHandler> placementDetailsScreenContentHandlerProvider;

  private final Provider<AlletroService> alletroServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so factories come only from create. The fields are assigned once
   * here and are final from then on.
   */
  private PlacementDetailsViewModel_Factory(
      Provider<GetUpdatedPlacementServicesInfoUseCase> getUpdatedPlacementServicesInfoUseCaseProvider,
      Provider<ServiceInfoToItemMapper> serviceInfoToItemMapperProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<PlacementDetailsScreenContentHandler> placementDetailsScreenContentHandlerProvider,
      Provider<AlletroService> alletroServiceProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUpdatedPlacementServicesInfoUseCaseProvider = getUpdatedPlacementServicesInfoUseCaseProvider;
    this.serviceInfoToItemMapperProvider = serviceInfoToItemMapperProvider;
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.placementDetailsScreenContentHandlerProvider = placementDetailsScreenContentHandlerProvider;
    this.alletroServiceProvider = alletroServiceProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlacementDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declared order. An
    // exception from one provider stops the remaining lookups, and no view model is built.
    return newInstance(getUpdatedPlacementServicesInfoUseCaseProvider.get(), serviceInfoToItemMapperProvider.get(), placementsRepositoryProvider.get(), placementDetailsScreenContentHandlerProvider.get(), alletroServiceProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call; no factory caching happens here.
   */
  public static PlacementDetailsViewModel_Factory create(
      Provider<GetUpdatedPlacementServicesInfoUseCase> getUpdatedPlacementServicesInfoUseCaseProvider,
      Provider<ServiceInfoToItemMapper> serviceInfoToItemMapperProvider,
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<PlacementDetailsScreenContentHandler> placementDetailsScreenContentHandlerProvider,
      Provider<AlletroService> alletroServiceProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlacementDetailsViewModel_Factory(getUpdatedPlacementServicesInfoUseCaseProvider, serviceInfoToItemMapperProvider, placementsRepositoryProvider, placementDetailsScreenContentHandlerProvider, alletroServiceProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from values the caller has already resolved. The argument order
   * must match the view model constructor exactly.
   */
  public static PlacementDetailsViewModel newInstance(
      GetUpdatedPlacementServicesInfoUseCase getUpdatedPlacementServicesInfoUseCase,
      ServiceInfoToItemMapper serviceInfoToItemMapper, PlacementsRepository placementsRepository,
      PlacementDetailsScreenContentHandler placementDetailsScreenContentHandler,
      AlletroService alletroService, Context context, SavedStateHandle savedStateHandle) {
    return new PlacementDetailsViewModel(getUpdatedPlacementServicesInfoUseCase, serviceInfoToItemMapper, placementsRepository, placementDetailsScreenContentHandler, alletroService, context, savedStateHandle);
  }
}
