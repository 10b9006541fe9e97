/*
 * Builds CreatePlacementViewModel objects by keeping one Provider for each constructor dependency
 * and resolving them only when a view model is requested. create wraps the eleven providers into a
 * factory. get asks each provider for its current value, in constructor order, and passes the
 * values to newInstance, which calls the view model constructor directly. The factory only stores
 * providers and never replaces them, so one factory can serve many get calls, and each call yields
 * a separate view model. Callers that already hold the dependency values can call newInstance on
 * its own.
 */
package com.alletro.sdk.ui.placements.createplacement;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.data.user.UserRepository;
import com.alletro.sdk.services.AddressGeoPositionService;
import com.alletro.sdk.services.AddressSuggestionsService;
import com.alletro.sdk.services.UriService;
import com.alletro.sdk.services.analytics.AnalyticsServiceWrapper;
import com.alletro.sdk.services.main.AlletroService;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.placements.PlacementImageSelectorEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreatePlacementViewModel_Factory implements Factory<CreatePlacementViewModel> {
  /**
   * None of the eleven provider fields is queried while the factory is being built. Each is asked
   * for a value only inside get, once per call.
   */
  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<AddressSuggestionsService> addressSuggestionsServiceProvider;

  private final Provider<AddressGeoPositionService> addressGeoPositionServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider;

  private final Provider<PlacementImageSelectorEventHandler> placementImageSelectorEventHandlerProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AlletroService> alletroServiceProvider;

  /**
   * SavedStateHandle is fetched on every get call rather than kept. Each view model therefore
   * receives whatever handle the provider supplies at the moment it is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so instances come only from create. The parameter order matches
   * the view model constructor that newInstance calls.
   */
  private CreatePlacementViewModel_Factory(
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AddressSuggestionsService> addressSuggestionsServiceProvider,
      Provider<AddressGeoPositionService> addressGeoPositionServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<PlacementImageSelectorEventHandler> placementImageSelectorEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<UriService> uriServiceProvider, Provider<Context> contextProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.addressSuggestionsServiceProvider = addressSuggestionsServiceProvider;
    this.addressGeoPositionServiceProvider = addressGeoPositionServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsServiceWrapperProvider = analyticsServiceWrapperProvider;
    this.placementImageSelectorEventHandlerProvider = placementImageSelectorEventHandlerProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.contextProvider = contextProvider;
    this.alletroServiceProvider = alletroServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreatePlacementViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declared
    // order. If any provider throws, the later providers are not queried and no view model is
    // built.
    return newInstance(placementsRepositoryProvider.get(), addressSuggestionsServiceProvider.get(), addressGeoPositionServiceProvider.get(), userRepositoryProvider.get(), analyticsServiceWrapperProvider.get(), placementImageSelectorEventHandlerProvider.get(), textFieldStateHandlerProvider.get(), uriServiceProvider.get(), contextProvider.get(), alletroServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the single shared instance used by factories that
   * take no dependencies. Each call may wrap a different set of providers.
   */
  public static CreatePlacementViewModel_Factory create(
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AddressSuggestionsService> addressSuggestionsServiceProvider,
      Provider<AddressGeoPositionService> addressGeoPositionServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsServiceWrapper> analyticsServiceWrapperProvider,
      Provider<PlacementImageSelectorEventHandler> placementImageSelectorEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<UriService> uriServiceProvider, Provider<Context> contextProvider,
      Provider<AlletroService> alletroServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreatePlacementViewModel_Factory(placementsRepositoryProvider, addressSuggestionsServiceProvider, addressGeoPositionServiceProvider, userRepositoryProvider, analyticsServiceWrapperProvider, placementImageSelectorEventHandlerProvider, textFieldStateHandlerProvider, uriServiceProvider, contextProvider, alletroServiceProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers entirely. Callers must pass already-resolved values in this exact
   * order, and this method adds no null checks or caching of its own.
   */
  public static CreatePlacementViewModel newInstance(PlacementsRepository placementsRepository,
      AddressSuggestionsService addressSuggestionsService,
      AddressGeoPositionService addressGeoPositionService, UserRepository userRepository,
      AnalyticsServiceWrapper analyticsServiceWrapper,
      PlacementImageSelectorEventHandler placementImageSelectorEventHandler,
      TextFieldStateHandler textFieldStateHandler, UriService uriService, Context context,
      AlletroService alletroService, SavedStateHandle savedStateHandle) {
    return new CreatePlacementViewModel(placementsRepository, addressSuggestionsService, addressGeoPositionService, userRepository, analyticsServiceWrapper, placementImageSelectorEventHandler, textFieldStateHandler, uriService, context, alletroService, savedStateHandle);
  }
}
