/*
 * Produces RequestCreationService objects from a RequestsRepository and a
 * CheckedRequestCreationFormToRequestUpdateForm. create() only stores the two providers. Each
 * get() asks the repository provider, then the other provider, and passes both results to
 * newInstance(). newInstance() calls the constructor directly for callers that already hold the
 * dependencies.
 */
package com.alletro.sdk.ui.requests.createrequest;

import com.alletro.sdk.data.requests.RequestsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestCreationService_Factory implements Factory<RequestCreationService> {
  /**
   * This provider decides whether services built by successive get() calls share one repository;
   * the factory does not.
   */
  private final Provider<RequestsRepository> requestsRepositoryProvider;

  private final Provider<CheckedRequestCreationFormToRequestUpdateForm> checkedRequestCreationFormToRequestUpdateFormProvider;

  private RequestCreationService_Factory(Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<CheckedRequestCreationFormToRequestUpdateForm> checkedRequestCreationFormToRequestUpdateFormProvider) {
    this.requestsRepositoryProvider = requestsRepositoryProvider;
    this.checkedRequestCreationFormToRequestUpdateFormProvider = checkedRequestCreationFormToRequestUpdateFormProvider;
  }

  @Override
  public RequestCreationService get() {
    // If the repository provider throws, the second provider is not called and no service is
    // built.
    return newInstance(requestsRepositoryProvider.get(), checkedRequestCreationFormToRequestUpdateFormProvider.get());
  }

  public static RequestCreationService_Factory create(
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<CheckedRequestCreationFormToRequestUpdateForm> checkedRequestCreationFormToRequestUpdateFormProvider) {
    return new RequestCreationService_Factory(requestsRepositoryProvider, checkedRequestCreationFormToRequestUpdateFormProvider);
  }

  public static RequestCreationService newInstance(RequestsRepository requestsRepository,
      CheckedRequestCreationFormToRequestUpdateForm checkedRequestCreationFormToRequestUpdateForm) {
    return new RequestCreationService(requestsRepository, checkedRequestCreationFormToRequestUpdateForm);
  }
}
