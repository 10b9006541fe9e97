/*
 * Builds AddressSuggestionsService for Dagger from two providers: an address-suggestions
 * repository and a coroutine scope for IO work. create stores both providers in a new factory.
 * Each get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor. Whether the repository or the scope is shared between services depends on how those
 * providers are bound.
 */
package com.alletro.sdk.services;

import com.alletro.sdk.data.dadata.AddressSuggestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressSuggestionsService_Factory implements Factory<AddressSuggestionsService> {
  private final Provider<AddressSuggestionsRepository> addressSuggestionsRepositoryProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private AddressSuggestionsService_Factory(
      Provider<AddressSuggestionsRepository> addressSuggestionsRepositoryProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.addressSuggestionsRepositoryProvider = addressSuggestionsRepositoryProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public AddressSuggestionsService get() {
    // The providers are read in constructor parameter order, repository first and scope second,
    // each time get runs.
    return newInstance(addressSuggestionsRepositoryProvider.get(), ioScopeProvider.get());
  }

  public static AddressSuggestionsService_Factory create(
      Provider<AddressSuggestionsRepository> addressSuggestionsRepositoryProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new AddressSuggestionsService_Factory(addressSuggestionsRepositoryProvider, ioScopeProvider);
  }

  public static AddressSuggestionsService newInstance(
      AddressSuggestionsRepository addressSuggestionsRepository, CoroutineScope ioScope) {
    return new AddressSuggestionsService(addressSuggestionsRepository, ioScope);
  }
}
