/*
 * Supplies ServiceInfoToItemMapper instances to Dagger. It holds a provider for the one
 * dependency, and on each get() it resolves that provider and passes the result to the mapper's
 * constructor through newInstance.
 */
package com.alletro.sdk.ui.placements.details.item;

import com.alletro.sdk.ui.placements.details.mapper.AccountToAccountInfoItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceInfoToItemMapper_Factory implements Factory<ServiceInfoToItemMapper> {
  private final Provider<AccountToAccountInfoItemMapper> accountToAccountInfoItemMapperProvider;

  private ServiceInfoToItemMapper_Factory(
      Provider<AccountToAccountInfoItemMapper> accountToAccountInfoItemMapperProvider) {
    this.accountToAccountInfoItemMapperProvider = accountToAccountInfoItemMapperProvider;
  }

  @Override
  public ServiceInfoToItemMapper get() {
    // The provider is called on every get(), so each call builds a new mapper. Whether the
    // injected dependency is shared depends on how that provider is scoped.
    return newInstance(accountToAccountInfoItemMapperProvider.get());
  }

  public static ServiceInfoToItemMapper_Factory create(
      Provider<AccountToAccountInfoItemMapper> accountToAccountInfoItemMapperProvider) {
    return new ServiceInfoToItemMapper_Factory(accountToAccountInfoItemMapperProvider);
  }

  public static ServiceInfoToItemMapper newInstance(
      AccountToAccountInfoItemMapper accountToAccountInfoItemMapper) {
    return new ServiceInfoToItemMapper(accountToAccountInfoItemMapper);
  }
}
