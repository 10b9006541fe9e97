/*
 * Builds RequestKindSelectionViewModel instances for Dagger from three providers: context,
 * requests repository and request creation service. create captures the providers, and get
 * resolves them in that order and passes the values to newInstance, which calls the view model
 * constructor directly.
 */
package com.alletro.sdk.ui.requests.createrequest.requestkindselection;

import android.content.Context;

import com.alletro.sdk.data.requests.RequestsRepository;
import com.alletro.sdk.ui.requests.createrequest.RequestCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestKindSelectionViewModel_Factory implements Factory<RequestKindSelectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestsRepository> requestsRepositoryProvider;

  private final Provider<RequestCreationService> requestCreationServiceProvider;

  /**
   * Private, so instances come only from create; providers are kept as given and resolved later.
   */
  private RequestKindSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    this.contextProvider = contextProvider;
    this.requestsRepositoryProvider = requestsRepositoryProvider;
    this.requestCreationServiceProvider = requestCreationServiceProvider;
  }

  @Override
  public RequestKindSelectionViewModel get() {
    // Asks all three providers on each call, so sharing between view models depends on the
    // bindings' scopes, not on this factory.
    return newInstance(contextProvider.get(), requestsRepositoryProvider.get(), requestCreationServiceProvider.get());
  }

  public static RequestKindSelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<RequestCreationService> requestCreationServiceProvider) {
    return new RequestKindSelectionViewModel_Factory(contextProvider, requestsRepositoryProvider, requestCreationServiceProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved.
   */
  public static RequestKindSelectionViewModel newInstance(Context context,
      RequestsRepository requestsRepository, RequestCreationService requestCreationService) {
    return new RequestKindSelectionViewModel(context, requestsRepository, requestCreationService);
  }
}
