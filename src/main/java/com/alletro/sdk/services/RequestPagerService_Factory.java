/*
 * Builds RequestPagerService for Dagger from two providers, one for RequestsRepository and one for
 * RequestsFilterService. create stores both providers in a new factory. Each get reads one value
 * from each provider, repository first, and passes them to newInstance, which calls the
 * constructor with the arguments in the same order.
 */
package com.alletro.sdk.services;

import com.alletro.sdk.data.requests.RequestsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestPagerService_Factory implements Factory<RequestPagerService> {
  private final Provider<RequestsRepository> requestsRepositoryProvider;

  private final Provider<RequestsFilterService> requestsFilterServiceProvider;

  private RequestPagerService_Factory(Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<RequestsFilterService> requestsFilterServiceProvider) {
    this.requestsRepositoryProvider = requestsRepositoryProvider;
    this.requestsFilterServiceProvider = requestsFilterServiceProvider;
  }

  @Override
  public RequestPagerService get() {
    // If the filter-service provider returns a new object on each call, every pager gets its own
    // filter service; any sharing depends on that provider.
    return newInstance(requestsRepositoryProvider.get(), requestsFilterServiceProvider.get());
  }

  public static RequestPagerService_Factory create(
      Provider<RequestsRepository> requestsRepositoryProvider,
      Provider<RequestsFilterService> requestsFilterServiceProvider) {
    return new RequestPagerService_Factory(requestsRepositoryProvider, requestsFilterServiceProvider);
  }

  public static RequestPagerService newInstance(RequestsRepository requestsRepository,
      RequestsFilterService requestsFilterService) {
    return new RequestPagerService(requestsRepository, requestsFilterService);
  }
}
