/*
 * Supplies EditPlacementViewModel instances to Dagger by holding eight providers, one per
 * constructor argument, and resolving them only when get() runs. create wraps the providers
 * without calling any of them, so nothing is built while the graph is wired. get() queries every
 * provider, left to right, and hands the results to newInstance, the one place that invokes the
 * constructor. The SavedStateHandle goes through the same provider path as the services: it is
 * read from its provider on each get() rather than stored in the factory.
 */
package com.alletro.sdk.ui.placements.editplacement;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.alletro.sdk.data.placements.PlacementsRepository;
import com.alletro.sdk.services.AddressGeoPositionService;
import com.alletro.sdk.services.AddressSuggestionsService;
import com.alletro.sdk.services.UriService;
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldStateHandler;
import com.alletro.sdk.ui.placements.PlacementImageSelectorEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The provider fields are final and set once, and the factory keeps no other state, so one
 * instance can serve repeated get() calls.
 */
public final class EditPlacementViewModel_Factory implements Factory<EditPlacementViewModel> {
  private final Provider<PlacementsRepository> placementsRepositoryProvider;

  private final Provider<AddressGeoPositionService> addressGeoPositionServiceProvider;

  private final Provider<AddressSuggestionsService> addressSuggestionsServiceProvider;

  private final Provider<PlacementImageSelectorEventHandler> placementImageSelectorEventHandlerProvider;

  private final Provider<TextFieldStateHandler> textFieldStateHandlerProvider;

  /**
   * Context is injected like any other dependency; which Context arrives depends on the binding
   * behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so construction goes through create. The parameter order here is the order in which
   * get() later resolves the providers.
   */
  private EditPlacementViewModel_Factory(
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AddressGeoPositionService> addressGeoPositionServiceProvider,
      Provider<AddressSuggestionsService> addressSuggestionsServiceProvider,
      Provider<PlacementImageSelectorEventHandler> placementImageSelectorEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<Context> contextProvider, Provider<UriService> uriServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.placementsRepositoryProvider = placementsRepositoryProvider;
    this.addressGeoPositionServiceProvider = addressGeoPositionServiceProvider;
    this.addressSuggestionsServiceProvider = addressSuggestionsServiceProvider;
    this.placementImageSelectorEventHandlerProvider = placementImageSelectorEventHandlerProvider;
    this.textFieldStateHandlerProvider = textFieldStateHandlerProvider;
    this.contextProvider = contextProvider;
    this.uriServiceProvider = uriServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditPlacementViewModel get() {
    // Each call produces a distinct view model. All eight parameter types differ, so swapping two
    // arguments here or in newInstance fails to compile instead of miswiring.
    return newInstance(placementsRepositoryProvider.get(), addressGeoPositionServiceProvider.get(), addressSuggestionsServiceProvider.get(), placementImageSelectorEventHandlerProvider.get(), textFieldStateHandlerProvider.get(), contextProvider.get(), uriServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point used while assembling the graph. It only stores the providers, so a
   * provider that would fail is not noticed until get() runs.
   */
  public static EditPlacementViewModel_Factory create(
      Provider<PlacementsRepository> placementsRepositoryProvider,
      Provider<AddressGeoPositionService> addressGeoPositionServiceProvider,
      Provider<AddressSuggestionsService> addressSuggestionsServiceProvider,
      Provider<PlacementImageSelectorEventHandler> placementImageSelectorEventHandlerProvider,
      Provider<TextFieldStateHandler> textFieldStateHandlerProvider,
      Provider<Context> contextProvider, Provider<UriService> uriServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditPlacementViewModel_Factory(placementsRepositoryProvider, addressGeoPositionServiceProvider, addressSuggestionsServiceProvider, placementImageSelectorEventHandlerProvider, textFieldStateHandlerProvider, contextProvider, uriServiceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers. No null
   * checks happen here, so a null argument reaches the constructor unchanged.
   */
  public static EditPlacementViewModel newInstance(PlacementsRepository placementsRepository,
      AddressGeoPositionService addressGeoPositionService,
      AddressSuggestionsService addressSuggestionsService,
      PlacementImageSelectorEventHandler placementImageSelectorEventHandler,
      TextFieldStateHandler textFieldStateHandler, Context context, UriService uriService,
      SavedStateHandle savedStateHandle) {
    return new EditPlacementViewModel(placementsRepository, addressGeoPositionService, addressSuggestionsService, placementImageSelectorEventHandler, textFieldStateHandler, context, uriService, savedStateHandle);
  }
}
