/*
 * Turns a Retrofit instance into an AccountsApi by passing it to RemoteModule.provideAccountsApi.
 * The module instance is fixed at creation, while the Retrofit comes from a provider on each
 * get(), so which Retrofit is used depends on how that provider is bound.
 */
package com.alletro.sdk.di;

import com.alletro.sdk.data.accounts.AccountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideAccountsApiFactory implements Factory<AccountsApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RemoteModule_ProvideAccountsApiFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    // Retrofit is fetched lazily, so creating the factory does not build it.
    return provideAccountsApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideAccountsApiFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideAccountsApiFactory(module, retrofitProvider);
  }

  public static AccountsApi provideAccountsApi(RemoteModule instance, Retrofit retrofit) {
    // A null API throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsApi(retrofit));
  }
}
