/*
 * Produces CreateRequestViewModel objects from a SavedStateHandle and a RequestCreationService.
 * create() stores one provider for each without calling them. Each get() asks both, in that order,
 * and passes the results to newInstance(), which calls the constructor.
 */
package com.alletro.sdk.ui.requests.createrequest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateRequestViewModel_Factory implements Factory<CreateRequestViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  private CreateRequestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
  }

  @Override
  public CreateRequestViewModel get() {
    // Arguments are evaluated left to right, so the SavedStateHandle provider runs first. If it
    // throws, the service provider is never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), requestCreationServiceProvider.get());
  }

  public static CreateRequestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    return new CreateRequestViewModel_Factory(savedStateHandleProvider, requestCreationServiceProvider);
  }

  public static CreateRequestViewModel newInstance(SavedStateHandle savedStateHandle,
      RequestCreationService requestCreationService) {
    return new CreateRequestViewModel(savedStateHandle, requestCreationService);
  }
}
